/*
 * Action that sets the checkout node's state when run: mode 0 clears it to null, and any other
 * mode sets "STATE_REGION_INFO_REQUESTING".
 */
package app.navigation;

import io.reactivex.rxjava3.functions.Action;

import app.state.CheckoutNode;

public final class RegionInfoRequest implements Action {
    public final int mode;
    public final CheckoutNode presenter;

    public RegionInfoRequest(CheckoutNode presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.presenter.setState((String) null);
                return;
            default:
                this.presenter.setState("STATE_REGION_INFO_REQUESTING");
                return;
        }
    }
}
