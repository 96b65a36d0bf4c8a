package protocol;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * The message types a reader may meet, by type id: a nested message starts with its type id, and
 * the reader asks this registry for an empty message of that type to read the fields into.
 */
public final class MessageRegistry {
    private final Map<Integer, Supplier<? extends ResponseMessage>> factories;

    public MessageRegistry(Map<Integer, Supplier<? extends ResponseMessage>> factories) {
        this.factories = new HashMap<>(factories);
    }

    /** A new, empty message of the given type; throws for a type id that is not registered. */
    public ResponseMessage newMessage(int typeId) throws ProtocolException {
        Supplier<? extends ResponseMessage> factory = factories.get(typeId);
        if (factory == null) throw new ProtocolException("Unknown message type " + typeId);
        return factory.get();
    }
}
