package forwarding;

import java.util.function.Consumer;

/** A value kept to be handed to a consumer later. */
public final class Forwarder {
    public final Consumer<Object> consumer;
    public final Object value;

    public Forwarder(Consumer<Object> consumer, Object value) {
        this.consumer = consumer;
        this.value = value;
    }
}
