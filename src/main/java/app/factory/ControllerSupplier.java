package app.factory;

import app.transition.TransitionAnim;
import model.CardRef;
import app.orders.OrderSnapshot;
import app.payment.OrderDetailPresenter;
import app.payment.OrderListPresenter;
import app.payment.OrderRatingPresenter;
import app.payment.ReceiptPresenter;
import app.payment.SideMenuTask;
import app.payment.ui.CardPaymentPresenter;
import app.requests.ControllerRequest;
import session.OrderModel;
import wallet.WalletStatusPresenter;

import java.util.function.Supplier;

/** Creates the UI screen for a controller request. */
public final class ControllerSupplier implements Supplier {
    public final int kind;
    public final ComponentHolder owner;
    /** The order the screen is for, of the type its kind's screen takes (an OrderModel, a ControllerRequest, a trip). */
    public final Object request;
    public ControllerSupplier(ComponentHolder owner, Object command, int kind) {
        this.kind = kind; this.owner = owner; this.request = command;
    }

    @Override
    public final Object get() {
        switch (kind) {
        case 11:
            // The trip screen's preorder (DriverEventConsumer 4) is the session's order.
            SideMenuTask s11 = new SideMenuTask(owner.screenContext(), request instanceof OrderModel order
                    ? ControllerRequest.of(order) : (ControllerRequest) request);
            s11.transition = TransitionAnim.TO_BOTTOM;
            return s11;
        case 10:
            OrderListPresenter o10 = new OrderListPresenter(owner.presenterContext(), (OrderModel) request);
            o10.transition = TransitionAnim.LEFT_TO_RIGHT;
            return o10;
        case 9:
            return new ReceiptPresenter(owner.screenContext(), (ControllerRequest) request);
        case 8:
            // A trip (the payment screen's, at its end) is rated as its finished order.
            OrderRatingPresenter o8 = new OrderRatingPresenter(owner.hostNavigator(),
                    request instanceof trips.Trip trip ? orders.Order.of(trip) : (orders.Order) request);
            o8.transition = TransitionAnim.TO_BOTTOM;
            return o8;
        case 7:
            OrderDetailPresenter o7 = new OrderDetailPresenter(detailContext(), orderModel());
            o7.transition = TransitionAnim.LEFT_TO_RIGHT;
            return o7;
        case 6:
            // Kinds 3 and 6 build the same wallet status and differ only in animation. The second
            // card is null when no order is cached.
            CardRef cardType6 = ((ControllerRequest) request).route().card;
            OrderSnapshot cachedOrder6 = ((ControllerRequest) request).holder.current();
            CardRef cardProduct6 = (cachedOrder6 == null ? null : cachedOrder6.card);
            WalletStatusPresenter w6 = new WalletStatusPresenter(owner.screenContext(), cardType6, cardProduct6);
            w6.transition = TransitionAnim.TO_BOTTOM;
            return w6;
        case 5:
            SideMenuTask s5 = new SideMenuTask(owner.screenContext(), (app.requests.ControllerRequest) request);
            s5.transition = TransitionAnim.TO_BOTTOM;
            return s5;
        case 4:
            CardPaymentPresenter c4 = new CardPaymentPresenter(owner.viewContext(), (app.checkout.OrderModel) request);
            c4.transition = TransitionAnim.TO_BOTTOM;
            return c4;
        case 3:
            CardRef cardType3 = ((ControllerRequest) request).route().card;
            OrderSnapshot cachedOrder3 = ((ControllerRequest) request).holder.current();
            CardRef cardProduct3 = (cachedOrder3 == null ? null : cachedOrder3.card);
            WalletStatusPresenter w3 = new WalletStatusPresenter(owner.screenContext(), cardType3, cardProduct3);
            w3.transition = TransitionAnim.LEFT_TO_RIGHT;
            return w3;
        case 2:
            OrderDetailPresenter o2 = new OrderDetailPresenter(detailContext(), orderModel());
            // Turns deletion off for kind 2 and calls updateDeleteAllowed only when the flag
            // actually changes.
            if (o2.deleteAllowed) {
                o2.deleteAllowed = false;
                o2.updateDeleteAllowed();
            }
            o2.transition = TransitionAnim.LEFT_TO_RIGHT;
            return o2;
        case 1:
            // An order (the order details' cancel): the cancel-order screen's presenter, as the trip screen makes it.
            if (request instanceof OrderModel order && owner instanceof CardRepository repository) {
                return new dialogs.OrderDialogSpec(repository, order, 9).get();
            }
            return new ReceiptPresenter(owner.screenContext(), (ControllerRequest) request);
        case 0:
            OrderDetailPresenter o0 = new OrderDetailPresenter(detailContext(), orderModel());
            o0.transition = TransitionAnim.LEFT_TO_RIGHT;
            return o0;
        // The default matches kind 0 except that it animates TO_BOTTOM instead of LEFT_TO_RIGHT.
        default:
            OrderDetailPresenter o = new OrderDetailPresenter(detailContext(), orderModel());
            o.transition = TransitionAnim.TO_BOTTOM;
            return o;
        }
    }

    /** The context the details presenter is made with: it is injected from the hosting screen's graph as it is made (its constructor reads what it injects). */
    private app.core.PresenterContext detailContext() {
        app.core.PresenterContext context = owner.presenterContext();
        context.graph = owner.graph();
        return context;
    }

    /**
     * The order that the details screen shows: the request's, or the order of a trip (the trips list's, the payment screen's;
     * the session's for it), or of a rated order (the rating screen's: the order the session keeps under its id).
     */
    private OrderModel orderModel() {
        if (request instanceof orders.Order rated) {
            OrderModel kept = session().orderModels.get(rated.id);
            return kept != null ? kept : new OrderModel(new CardRef(rated.id));
        }
        return request instanceof trips.Trip trip ? session().tripOrder(trip) : (OrderModel) request;
    }

    private static session.FirebaseSession session() {
        return ((com.lanviren.taxi.android.application.PassengerApplication) config.perf.LocalPrefsStore.getAppContext()).getBackendSession();
    }
}
