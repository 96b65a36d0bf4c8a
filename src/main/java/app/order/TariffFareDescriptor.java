package app.order;

import app.text.Formattable;
import protocol.ResponseMessage;
import text.format.TextWriter;

/**
 * Writes a message's printed form for its toString; kind picks what is written.
 */
public final class TariffFareDescriptor implements Formattable {
    private final Object target;
    private final int kind;

    public TariffFareDescriptor(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void writeTo(TextWriter writer) {
        switch (kind) {
            case 10:
            case 21:
                // The message printed with the default options
                ((ResponseMessage) target).printTo(writer);
                break;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
