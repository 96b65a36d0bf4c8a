package listeners;

import io.reactivex.rxjava3.functions.Consumer;

import order2.CreateOrderController;

/**
 * Runs after a request succeeded; kind 27 marks the ETA of a create-order controller as found
 * (STATE_ETA_WITH_DRIVERS_OK).
 */
public final class AfterSuccessAction implements Consumer {
    public final Object owner;
    public final int kind;

    public AfterSuccessAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 27:
            default:
                ((CreateOrderController) owner).postState("STATE_ETA_WITH_DRIVERS_OK");
                return;
        }
    }
}
