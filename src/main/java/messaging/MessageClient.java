package messaging;

import api.ServiceApi;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * The backend message client: keeps the connection's state and hands each incoming message to
 * the handlers subscribed to its message type.
 */
public class MessageClient implements ServiceApi {

    /** The connection to the backend; its state subject replays the latest state. */
    public final Connection connection = new Connection();

    private final Map<Integer, List<Function>> handlers = new HashMap<>();

    /** Registers a handler for messages of the given type; it answers TRUE when it handled one. */
    public synchronized void subscribe(int type, Function handler) {
        List<Function> list = handlers.get(type);
        if (list == null) {
            list = new ArrayList<>();
            handlers.put(type, list);
        }
        list.add(handler);
    }

    /**
     * Hands an incoming message to the handlers of its type in the order they subscribed, until
     * one answers TRUE; returns whether one did.
     */
    public boolean dispatch(int type, Object message) {
        List<Function> list;
        synchronized (this) {
            List<Function> registered = handlers.get(type);
            if (registered == null) {
                return false;
            }
            list = new ArrayList<>(registered);
        }
        for (Function handler : list) {
            if (Boolean.TRUE.equals(handler.apply(message))) {
                return true;
            }
        }
        return false;
    }

    /** The connection to the backend and its state. */
    public static final class Connection {
        /** The latest connection state, replayed to each new subscriber. */
        public final BehaviorSubject<Object> stateSubject = BehaviorSubject.create();
    }
}
