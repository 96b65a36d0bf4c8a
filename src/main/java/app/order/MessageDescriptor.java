package app.order;

import app.text.Formattable;
import protocol.ResponseMessage;
import text.format.TextWriter;

/**
 * Writes a message's printed form for its toString; kind picks what is written. The descriptors
 * of other messages extend it with their own kinds.
 */
public class MessageDescriptor implements Formattable {
    private final Object target;
    private final int kind;

    public MessageDescriptor(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Whether kind prints the target message with the default options. */
    protected boolean printsMessage(int kind) {
        // AddCardInfo (2), AddCardInfoRequest (3), AddCardInfoResponse (4)
        return kind == 2 || kind == 3 || kind == 4;
    }

    @Override
    public final void writeTo(TextWriter writer) {
        if (!printsMessage(kind)) throw new IllegalStateException("Unknown kind " + kind);
        ((ResponseMessage) target).printTo(writer);
    }
}
