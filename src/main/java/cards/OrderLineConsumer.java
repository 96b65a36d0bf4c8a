package cards;

import app.factory.CardRepository;
import app.transition.TransitionAnim;

import com.lanviren.taxi.android.presentation.chat.ChatActivity;

import java.util.function.Consumer;

import navigation.Navigator;

/**
 * Opens the page of a screen that an order's detail screen launches, with the request code it is
 * given: kind 16 the order's cancel-order screen (the details' cancel), kind 23 the chat about the order.
 */
public final class OrderLineConsumer implements Consumer<Integer> {
    public final CardRepository host;
    public final int kind;

    public OrderLineConsumer(CardRepository host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void accept(Integer requestCode) {
        switch (kind) {
            case 16:
                ((Navigator) host.context).startScreen(com.lanviren.taxi.passenger.view.PassengerCancelOrderActivity.class, requestCode, TransitionAnim.RIGHT_TO_LEFT);
                return;
            case 23:
                ((Navigator) host.context).startScreen(ChatActivity.class, requestCode, TransitionAnim.FROM_BOTTOM);
                return;
            default:
                throw new IllegalStateException("No order screen of kind " + kind);
        }
    }
}
