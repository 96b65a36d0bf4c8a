package screen;

import io.reactivex.rxjava3.functions.Predicate;

/** Lets values through only while the handler is attached (its buffered events replayed). */
public final class EventFilter implements Predicate<Object> {
    public final EventHandler handler;

    public EventFilter(EventHandler handler) {
        this.handler = handler;
    }

    @Override
    public boolean test(Object value) {
        return handler.attached;
    }
}
