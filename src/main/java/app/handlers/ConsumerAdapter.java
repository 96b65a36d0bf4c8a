/*
 * Adapts a java.util.function.Consumer to an RxJava Consumer. Modes 0 and 1 pass each value on
 * unchanged. Any other mode unwraps an Optional and passes on its content, or null when the
 * Optional is empty.
 */
package app.handlers;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Optional;

public final class ConsumerAdapter implements Consumer {

    public final int mode;
    public final java.util.function.Consumer consumer;
    public ConsumerAdapter(java.util.function.Consumer consumer, int mode) {
        this.mode = mode;
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object value) {
        switch (mode) {
            case 0 -> {
                consumer.accept(value);
            }
            case 1 -> {
                consumer.accept(value);
            }
            default -> {
                Object item = ((Optional) value).orElse(null);
                consumer.accept(item);
            }
        }
    }
}
