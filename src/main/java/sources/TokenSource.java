package sources;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Optional;

/**
 * The client whose bus carries tokens per card: {@code updates} sends updates.TokenUpdate values,
 * {@code requests} asks for the token kept for a card (a {@link Request}); account.sync.TokenBinder
 * connects both to a Coordinator.
 */
public final class TokenSource {
    public final Client client = new Client();

    /** The client that owns the bus. */
    public static final class Client {
        public final Bus bus = new Bus();
    }

    /** The two streams of the bus. */
    public static final class Bus {
        public final PublishSubject requests = PublishSubject.create();
        public final PublishSubject updates = PublishSubject.create();
    }

    /** Asks for the token kept for a card; the answer (empty when none) goes to reply. */
    public static final class Request {
        public final Object key;
        public final Consumer<Optional<String>> reply;

        public Request(Object key, Consumer<Optional<String>> reply) {
            this.key = key;
            this.reply = reply;
        }
    }
}
