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
    /** The kinds that print the target message with the default options. */
    private final int[] printedKinds;

    public MessageDescriptor(Object target, int kind) {
        // AddCardInfo (2), AddCardInfoRequest (3), AddCardInfoResponse (4), CompanyManagerUser (25)
        this(target, kind, 2, 3, 4, 25);
    }

    protected MessageDescriptor(Object target, int kind, int... printedKinds) {
        this.target = target;
        this.kind = kind;
        this.printedKinds = printedKinds;
    }

    @Override
    public final void writeTo(TextWriter writer) {
        for (int printed : printedKinds) {
            if (printed == kind) {
                ((ResponseMessage) target).printTo(writer);
                return;
            }
        }
        throw new IllegalStateException("Unknown kind " + kind);
    }
}
