package app.mappers;

import app.realtime.RealtimeClient;

import io.reactivex.rxjava3.functions.Function;

import utils.Pair;

/** Maps events, by kind: 27 a message of the backend's realtime channel to a Pair of the trip it is about and what it says. */
public final class EventMapper implements Function<Object, Object> {
    public final int kind;

    public EventMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object event) {
        if (kind != 27) {
            throw new IllegalStateException("EventMapper kind " + kind);
        }
        RealtimeClient.Message message = (RealtimeClient.Message) event;
        return new Pair(message.tripId, message.payload);
    }
}
