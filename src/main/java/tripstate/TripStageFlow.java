package tripstate;

import app.dispatch10.ConsumerDispatcher;
import app.factory.CardRepository;
import app.factory.ControllerSupplier;
import app.payment.PaymentPresenter;
import app.payment2.TripPresenter;
import app.screens.Screen;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.function.Supplier;

import session.OrderModel;

import trips.Trip;

/**
 * Moves a trip on through its stages as its order's status changes (the session's status events
 * of the trip presenter's order): once the order is past the trip's stage, the next stage's
 * presenter is made and its screen opened under its request code by ConsumerDispatcher 26, with
 * the trip presenter as the manager whose navigator opens it, and the trip screen closes. The
 * total takes a PaymentPresenter for the order's trip, the rating an OrderRatingPresenter
 * (ControllerSupplier 8).
 */
public final class TripStageFlow implements Consumer<Object> {
    public final TripPresenter presenter;
    public TripStage stage = TripStage.TRIP;

    public TripStageFlow(TripPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) {
        if (!(value instanceof OrderModel order) || !order.id.equals(presenter.trip.id)) {
            return;
        }
        TripStage next = TripStage.of(order.status());
        if (next.ordinal() <= stage.ordinal()) {
            return;
        }
        stage = next;
        TripScreenState state = new TripScreenState();
        state.stage = next;
        state.manager = presenter;
        CardRepository screens = presenter.routeHelper;
        Trip trip = tripOf(order);
        Supplier<Object> screen = next == TripStage.TOTAL ? () -> payment(screens, trip, order, presenter.session()) : new ControllerSupplier(screens, trip, 8);
        screens.navigator.openForResult(presenter, screen, new ConsumerDispatcher(state, 26)).subscribe();
        presenter.finish();
    }

    /** The order's trip as the session knows it (its status follows the order's). */
    private Trip tripOf(OrderModel order) {
        Trip trip = new Trip(order.id.value, order.number, order.status(), true);
        trip.price = order.estimatedCost();
        trip.finalPrice = order.finalCost();
        // The phone to call about the trip (its SOS): its company's emergency phone.
        if (order.company != null && order.company.emergencyPhone != null) {
            trip.info = new app.model.TripInfo();
            trip.info.phone = order.company.emergencyPhone;
        }
        presenter.session().trips.accept(List.of(trip));
        return trip;
    }

    /**
     * The payment of the trip, for the order (the session's status events name it by its trip),
     * priced at the order's cost; its card payments go through the payment methods' client, over
     * the app's backend session, with the passenger's saved choices in the app graph's preferences.
     */
    private static PaymentPresenter payment(CardRepository screens, Trip trip, OrderModel order, session.FirebaseSession backend) {
        PaymentPresenter payment = new PaymentPresenter(new Screen(screens.services()), trip);
        payment.order = new app.order.Order();
        payment.order.trip = order;
        domain.Payable cost = order.finalCost() != null ? order.finalCost() : order.estimatedCost();
        payment.order.fare = cost == null ? null : new app.model.Amount(cost.amount, cost.currency.code);
        payment.paymentMethodService = new app.services.PaymentMethodService(
                new app.fensatix.PaymentMethodsFlow(config.perf.LocalPrefsStore.getAppContext() instanceof com.lanviren.taxi.android.application.PassengerApplication application
                        ? new account.sync.AccountPreferences(application.getAppGraph().getSessionStore()) : null, new app.client.PaymentClient(backend)));
        return payment;
    }
}
