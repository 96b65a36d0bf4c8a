package mappers;

import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.functions.Function;

import java.util.Objects;
import java.util.Optional;

import app.paymentmethods.PaymentMethodEntry;

import messaging.ChatItem;

/**
 * Small stream functions chosen by index: 19 and 20 turn an item of the chat store (updated or
 * evicted) into the chat it belongs to; 21 takes the value out of a present Optional; 22 (a
 * comparer) tells whether two values are equal.
 */
public final class IndexedFunction implements Function, BiPredicate {
    public final int index;

    public IndexedFunction(int index) {
        this.index = index;
    }

    @Override
    public Object apply(Object value) {
        switch (index) {
            case 19:
            case 20:
                return new ChatItem(((PaymentMethodEntry) value).getChatId());
            case 21:
                return ((Optional) value).get();
            default:
                throw new IllegalStateException("Unknown function " + index);
        }
    }

    @Override
    public boolean test(Object first, Object second) {
        if (index == 22) {
            return Objects.equals(first, second);
        }
        throw new IllegalStateException("Unknown comparer " + index);
    }
}
