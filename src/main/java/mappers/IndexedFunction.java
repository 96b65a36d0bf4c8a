package mappers;

import io.reactivex.rxjava3.functions.Function;

import app.paymentmethods.PaymentMethodEntry;

import messaging.ChatItem;

/**
 * Small stream functions chosen by index: 19 and 20 turn an item of the chat store (updated or
 * evicted) into the chat it belongs to.
 */
public final class IndexedFunction implements Function {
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
            default:
                throw new IllegalStateException("Unknown function " + index);
        }
    }
}
