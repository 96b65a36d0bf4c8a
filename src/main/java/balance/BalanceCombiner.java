package balance;

import app.order2.OrderStream;

import io.reactivex.rxjava3.functions.BiFunction;

import booking.WalletFlag;

import cardmodels.CardItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Puts together what the order's payment needs from two streams; kind 3, on each update of the
 * order's payment with the saved cards, the payment that the order screen shows (a
 * booking.WalletFlag: the order's chosen methods, the cards as the screen lists them, the ids of
 * the cards chosen).
 */
public final class BalanceCombiner implements BiFunction {
    public final OrderStream order;
    public final int kind;

    public BalanceCombiner(OrderStream order, int kind) {
        this.order = order;
        this.kind = kind;
    }

    @Override
    public Object apply(Object first, Object second) {
        switch (kind) {
            case 3:
                List cards = new ArrayList();
                for (Object card : (Collection) second) {
                    if (card instanceof CardItem) {
                        cards.add(card);
                    }
                }
                return new WalletFlag(new ArrayList(order.paymentMethods.get()), cards, order.selectedCards.get());
            default:
                throw new IllegalStateException("No combiner of kind " + kind);
        }
    }
}
