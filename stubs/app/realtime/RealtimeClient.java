// Stand-in for the backend's realtime client (the channel that pushes the outcome of a payment made through Stripe), which can't be had here.
package app.realtime;

import io.reactivex.rxjava3.subjects.PublishSubject;

/** The backend's realtime connection; here nothing arrives on its channel. */
public final class RealtimeClient {
    public final Connection connection = new Connection();

    public static final class Connection {
        public final Channel channel = new Channel();
    }

    public static final class Channel {
        /** Each message that the backend pushes (a {@link Message}). */
        public final PublishSubject<Object> messages = PublishSubject.create();
    }

    /** A pushed message: the trip it is about and what it says. */
    public static final class Message {
        public final String tripId;
        public final Object payload;

        public Message(String tripId, Object payload) {
            this.tripId = tripId;
            this.payload = payload;
        }
    }
}
