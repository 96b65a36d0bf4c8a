package app.factory;

import android.content.Context;

import handlers.ChildLauncher;

import io.reactivex.rxjava3.core.Maybe;

import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Opens the payment and trip screens for the presenters: the screen suppliers build the next
 * screen's presenter in it, and {@link PassengerRouteConsumer} has its context (the hosting
 * screen, a navigator) start that screen's activity.
 */
public class CardRepository extends ComponentHolder {
    /** Keeps the screens opened through this repository until they finish. */
    public final ChildLauncher launcher = new ChildLauncher();

    /** Opens the next screens for their answers. */
    public final ScreenOpener navigator = new ScreenOpener(this);
    /** The same opener, under the name the top-up steps use. */
    public final ScreenOpener service = navigator;
    /** The same opener, under the name the dialog steps use. */
    public final ScreenOpener dialogs = navigator;

    public CardRepository(Context context) {
        super(context);
    }

    /** Opens the screen that picks the payment (card) for a payment and gives the choice. */
    public final io.reactivex.rxjava3.core.Maybe findForPayment(Object from, java.util.function.Supplier screen, Object opener) {
        return navigator.openForResult(from, screen, opener);
    }

    /**
     * Builds the next screen's presenter with the supplier and has the opener start its page;
     * ends with that presenter once its screen has finished.
     */
    public Maybe<Object> open(Object owner, Supplier<?> screen, Consumer opener) {
        return launcher.launch(owner, screen, opener);
    }

    /** Opens the screen that resolves a request (an item, a link) the same way as {@link #open}. */
    public Maybe<Object> resolve(Object owner, Supplier<?> screen, Consumer opener) {
        return open(owner, screen, opener);
    }

    /** Opens the screen that adds a card for the given cards (null when there are none); gives its answer. */
    public Maybe<Object> resolveDelivery(Object owner, java.util.List<?> cards) {
        return open(owner, new delivery.CardsAction(this, cards, 2), new delivery.DeliveryCallback(this, 6));
    }

    /** Opens a screen of the flow the same way as {@link #open}. */
    public Maybe<Object> launch(Object owner, Supplier<?> screen, Consumer opener) {
        return open(owner, screen, opener);
    }

    /** Opens a screen that a notification asks for the same way as {@link #open}. */
    public Maybe<Object> execute(Object owner, Supplier<?> screen, Consumer opener) {
        return open(owner, screen, opener);
    }

    /** Opens a screen shown over the owner (a bottom sheet) the same way as {@link #open}. */
    public Maybe<Object> load(Object owner, Supplier<?> screen, Consumer opener) {
        return open(owner, screen, opener);
    }

    /** Starts a screen of the owner's flow the same way as {@link #open}. */
    public Maybe<Object> start(Object owner, Supplier<?> screen, Consumer opener) {
        return open(owner, screen, opener);
    }

    /** Opens the child screen and completes when it has finished (its answer is not used). */
    public io.reactivex.rxjava3.core.Completable completeWith(Object owner, Supplier<?> screen, Consumer opener) {
        return launch(owner, screen, opener).ignoreElement();
    }

    /**
     * Opens the route edit screen for the point of the order's route that the request names (the
     * pickup, a stop, a new stop or the destination) and gives how the user left it, as an
     * app.presenter.NavTarget: BACK when they went back without keeping a choice. A point chosen
     * is put into the route by the screen itself; then nothing is given.
     */
    public Maybe<Object> openAddressPicker(Object owner, app.order2.OrderStream route, navigation.RouteEditArgs request) {
        return launch(owner, new app.handlers.SwitchSupplier(this, route, request, 3),
                code -> hostNavigator().startScreen(
                        com.lanviren.taxi.passenger.view.PassengerEditWaypointsActivity.class,
                        (Integer) code, app.transition.TransitionAnim.FROM_BOTTOM))
                .mapOptional(screen -> java.util.Optional.ofNullable(
                        ((app.handlers.BasePresenter) screen).exitReason)
                        .map(reason -> app.presenter.NavTarget.valueOf(reason.name())));
    }
}
