package dialogs;

import app.di.ComponentContext;
import app.factory.CardRepository;
import app.model.OrderDetails;
import app.model.TripInfo;
import app.payment.CancelOrderPresenter;
import app.state.TripInfoProvider;
import app.transition.TransitionAnim;
import di.ScreenDependencies;
import java.util.function.Supplier;
import session.OrderModel;
import wallet.ChatScreen;

/**
 * Creates the screen that the trip screen opens for its order, by kind: 6 the chat with the
 * driver (ChatActivity), 9 the cancel-order screen (PassengerCancelOrderActivity), 10 the order's
 * coupons (CustomerCouponsActivity, on OrderListPresenter's order mode).
 */
public final class OrderDialogSpec implements Supplier {
    public final CardRepository owner;
    public final OrderModel order;
    public final int kind;

    public OrderDialogSpec(CardRepository owner, OrderModel order, int kind) {
        this.owner = owner;
        this.order = order;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 6: {
                // The chat is the order's (the unread flag is kept under the same id); the driver
                // has no id of their own in the order.
                ChatScreen chat = new ChatScreen(new ScreenDependencies(owner.services()), order.details().id, null);
                chat.transition = TransitionAnim.TO_BOTTOM;
                return chat;
            }
            case 9: {
                // The presenter reads in its constructor what it is injected with: it takes its
                // parts from a screen graph of the trip screen (as the trip screen's presenter).
                CancelOrderPresenter cancel = new CancelOrderPresenter(new ComponentContext(owner.services(),
                        ((app.base.BaseActivity) owner.context).screenGraph(new modules.PaymentModule(owner))), tripInfo(order));
                cancel.transition = TransitionAnim.LEFT_TO_RIGHT;
                return cancel;
            }
            case 10:
                // The order's coupons: OrderListPresenter's order mode, as ControllerSupplier 10 makes it.
                return new app.factory.ControllerSupplier(owner, order, 10).get();
            default:
                throw new IllegalStateException("OrderDialogSpec kind " + kind);
        }
    }

    /**
     * What the cancel-order screen knows of the order: its status, its id (no support address),
     * and the company it is billed to (its emergency phone) as the trip its cancellation info is
     * asked for. The time left to cancel for free and the commission come with that info.
     */
    static TripInfoProvider tripInfo(OrderModel order) {
        TripInfoProvider info = new TripInfoProvider();
        info.status = order.status;
        info.orderDetails = order.id == null ? null : new OrderDetails(order.id.value, null);
        TripInfo trip = new TripInfo();
        OrderModel.Company company = order.company();
        trip.phone = company == null ? null : company.emergencyPhone;
        trip.value = order.id;
        info.route.pickup = trip;
        return info;
    }
}
