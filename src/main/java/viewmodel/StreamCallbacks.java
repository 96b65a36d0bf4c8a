package viewmodel;

import events.OrderStep;

import io.reactivex.rxjava3.functions.Function;

import streams.EventStreamBuilder;

/**
 * Turns items of a screen's streams into its events. Kind 4: a picked time becomes CHANGE_TIME
 * with the time; kind 5: an item becomes the event of the given type, with no payload.
 */
public final class StreamCallbacks implements Function<Object, Object> {
    public final EventStreamBuilder builder;
    public final Enum type;
    public final int kind;

    public StreamCallbacks(EventStreamBuilder builder, int kind) {
        this(builder, null, kind);
    }

    public StreamCallbacks(EventStreamBuilder builder, Enum type, int kind) {
        this.builder = builder;
        this.type = type;
        this.kind = kind;
    }

    @Override
    public Object apply(Object item) {
        switch (kind) {
            case 4:
                return builder.event(OrderStep.CHANGE_TIME, item);
            case 5:
                return builder.event(type, null);
            default:
                throw new IllegalStateException("StreamCallbacks kind " + kind);
        }
    }
}
