package app.order3;

import app.env.ChildArgs;
import app.handlers.ControllerHost;
import app.payment.OrderScreen;

/**
 * The router of the order screen's ride order: it hosts the screens the order opens (route edit,
 * order confirmation) and finishes when the order flow is done. It is the order screen's router
 * (OrderScreen.orderRouter) and the navigator of its order summary: once the summary's checks have
 * passed, the ride order (its confirmation on the map) opens.
 */
public class OrderRouter extends ChildRouter implements OrderNavigator {
    /** The child screen asked for last (its number) and its arguments. */
    public int childKind = -1;
    public ChildArgs childArgs;
    /** The routes of the order screen, for its host to attach. */
    private final java.util.List<Object> routes = new java.util.ArrayList<>();
    /** The side menu of the main view; null while no view is attached. */
    public Object sideMenu;

    public OrderRouter(final ControllerHost parentRouter, final OrderScreen orderScreen) {
        super(parentRouter, orderScreen);
    }

    /** The router of the order screen, made with the screen's dependencies: a root router, attached. */
    public OrderRouter(final app.core.PresenterDependencies dependencies, final OrderScreen orderScreen) {
        this(new ControllerHost("OrderScreen"), orderScreen);
        attach(null);
    }

    /** The routes of the screen, for the host to attach. */
    public java.util.List<Object> routes() {
        return routes;
    }

    public void setSideMenu(final Object sideMenu) {
        this.sideMenu = sideMenu;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        routes.clear();
        sideMenu = null;
    }

    /** Opens the ride order of the order screen's order: its confirmation on the map. */
    @Override
    public void proceed() {
        final OrderScreen screen = this.orderScreen;
        final app.factory.CardRepository opener = screen.deliveryRepository;
        screen.disposables.add(opener.launch(screen,
                () -> new RideOrderPresenter(this, com.lanviren.taxi.passenger.view.PassengerConfirmOrderActivity.orderContext(
                        opener.screenContext(), opener.context), screen.stackTracker),
                code -> opener.hostNavigator().startScreen(com.lanviren.taxi.passenger.view.PassengerConfirmOrderActivity.class,
                        (Integer) code, app.transition.TransitionAnim.RIGHT_TO_LEFT)).subscribe());
    }

    @Override
    public ControllerHost getChildRouter() {
        if (this.childRouter == null) {
            this.childRouter = new ControllerHost(tag());
        }
        return this.childRouter;
    }

    @Override
    public void attachChild(final int n, final ChildArgs args) {
        this.childKind = n;
        this.childArgs = args;
        showChild();
    }

    /** Ends the order's routing: the router leaves its parent and lets its children go. */
    public void finish() {
        detach();
    }
}
