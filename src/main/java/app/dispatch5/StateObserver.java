package app.dispatch5;

import androidx.lifecycle.Observer;

import java.util.function.Consumer;

/** Follows a live state: each value it takes is handed to the consumer. */
public final class StateObserver implements Observer<Object> {
    private final Consumer<Object> consumer;

    public StateObserver(Consumer<Object> consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onChanged(Object value) {
        consumer.accept(value);
    }
}
