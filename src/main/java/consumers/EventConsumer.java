package consumers;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Runs an action that waited for an event, by kind: 15 the order form's pending action, once the
 * form is ready for it (an action that takes the event gets it).
 */
public final class EventConsumer implements java.util.function.Consumer {
    public final Object event;
    public final int kind;

    public EventConsumer(Object event, int kind) {
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void accept(Object action) {
        if (kind != 15) {
            throw new IllegalStateException("EventConsumer kind " + kind);
        }
        try {
            if (action instanceof Consumer consumer) {
                consumer.accept(event);
            } else if (action instanceof java.util.function.Consumer consumer) {
                consumer.accept(event);
            } else if (action instanceof Runnable runnable) {
                runnable.run();
            } else {
                throw new IllegalArgumentException("Not an action: " + action);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
