/*
 * Posts a state to a CreateOrderController when run: kind 0 clears it with null, and any other
 * kind posts the working state. CreateOrderController runs both on the completion of its one-item
 * streams.
 */
package order2;

import io.reactivex.rxjava3.functions.Action;

public final class EtaStateAction implements Action {
    public final int kind;
    public final CreateOrderController owner;

    public EtaStateAction(CreateOrderController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
                this.owner.postState((String)null);
                return;
            default:
                this.owner.postState("STATE_ETA_WITH_DRIVERS_WORKING");
                return;
        }
    }
}
