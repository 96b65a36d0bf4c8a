package tasks;

import actions.PaymentCodeAction;

import app.booking.ui.PlacesCommand;
import app.booking.ui.StopsScreenCommand;
import app.handlers.ScreenPresenter;

import io.reactivex.rxjava3.functions.Action;

import wallet.PaymentCodePresenter;

/**
 * An Action run for a presenter, by kind: 22 enables the payment-code screen's action button
 * again once the request it started has ended (successfully or not); 14 and 15 show the swipe
 * demo of the stops list and of the saved places list once it is due; 1 ends the ride order
 * screen's routing (its app.order3.OrderRouter) once its order is created.
 */
public final class PresenterAction implements Action {
    public final Object owner;
    public final int kind;

    public PresenterAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1 -> ((app.order3.RideOrderPresenter) owner).router.finish();
            case 22 -> ((PaymentCodePresenter) owner).updateView(PaymentCodeAction.ENABLE_ACTION, true);
            case 14 -> ((ScreenPresenter) owner).sendCommand(StopsScreenCommand.SHOW_STOPS_SWIPE_DEMO, null);
            case 15 -> ((ScreenPresenter) owner).sendCommand(PlacesCommand.SHOW_PLACES_SWIPE_DEMO, null);
            default -> throw new IllegalStateException("No presenter action of kind " + kind);
        }
    }
}
