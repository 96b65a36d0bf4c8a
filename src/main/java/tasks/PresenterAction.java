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
 * screen's routing (its app.order3.OrderRouter) once its order is created, opens the trip screen on
 * the order the backend created and closes the confirmation.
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
            case 1 -> {
                app.order3.RideOrderPresenter presenter = (app.order3.RideOrderPresenter) owner;
                presenter.router.finish();
                // The trip of the order the backend created opens (a search for its driver), and
                // the confirmation closes.
                if (presenter.orderState.createdOrder != null) {
                    // The session keeps the order (searching), and changes it as the backend does.
                    session.OrderModel trip = presenter.session().orderModel(presenter.orderState.createdOrder);
                    // Its route: the order's stops (each stop's place and point; a place with no name,
                    // the device's location, by its coordinates, as the order went out).
                    java.util.List<model.Stop> route = new java.util.ArrayList<>();
                    for (int i = 0; i < presenter.stopList.size(); i++) {
                        stops.StopEntry stop = presenter.stopList.itemAt(i);
                        String name = stop.waypoint != null ? stop.waypoint.name : null;
                        if ((name == null || name.isEmpty()) && stop.getPosition() != null) {
                            name = String.format(java.util.Locale.ROOT, "%.5f, %.5f", stop.getPosition().latitude, stop.getPosition().longitude);
                        }
                        route.add(new model.Stop(name, stop.getPosition()));
                    }
                    trip.details.route = new model.Route(route);
                    // A preorder is booked for its pickup time.
                    Long booked = presenter.orderState.pickupTime.get();
                    if (booked != null) {
                        trip.bookingTime = booked;
                    }
                    // It is made now, at the price quoted for it (until the backend gives its own).
                    if (trip.createdAt == 0) {
                        trip.createdAt = System.currentTimeMillis();
                    }
                    if (trip.estimatedCost == null && presenter.selectedOption != null) {
                        trip.estimatedCost = presenter.selectedOption.payable;
                    }
                    android.content.Context context = presenter.orderManager.context;
                    context.startActivity(com.lanviren.taxi.passenger.view.PassengerTripActivity.intentFor(context, trip));
                }
                presenter.close();
            }
            case 22 -> ((PaymentCodePresenter) owner).updateView(PaymentCodeAction.ENABLE_ACTION, true);
            case 14 -> ((ScreenPresenter) owner).sendCommand(StopsScreenCommand.SHOW_STOPS_SWIPE_DEMO, null);
            case 15 -> ((ScreenPresenter) owner).sendCommand(PlacesCommand.SHOW_PLACES_SWIPE_DEMO, null);
            default -> throw new IllegalStateException("No presenter action of kind " + kind);
        }
    }
}
