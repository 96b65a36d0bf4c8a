package app.logging;

import app.text.Formattable;
import text.format.TextWriter;

/**
 * A log message with fixed text, chosen by kind: 0 reports that writing a log record failed, 1 is
 * the empty message, which BaseLogger drops without logging.
 */
public final class PresetMessage implements Formattable {
    public final int kind;

    public PresetMessage(int kind) {
        this.kind = kind;
    }

    @Override
    public void writeTo(TextWriter writer) {
        switch (kind) {
            case 0:
                writer.writeString("Failed to write a log record");
                break;
            default:
                // The empty message writes nothing.
                break;
        }
    }
}
