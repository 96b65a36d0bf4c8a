/*
 * Builds two log messages on demand. Kind 0 describes an exception in an item of the Completable
 * container using the value of a Supplier, and any other kind writes a heartbeat line with the
 * Heartbeat's name. The message is built only when writeTo runs, so the source is read at write
 * time.
 */
package app.tracking;

import heartbeat.Heartbeat;

import app.logging.FormatMessage;
import app.text.Formattable;

import text.format.TextWriter;

import java.util.function.Supplier;

public final class LogEventAdapter implements Formattable {
    public final int kind;

    public final Object source;

    public LogEventAdapter(Object source, int index) {
        this.kind = index;
        this.source = source;
    }

    @Override
    public final void writeTo(TextWriter writer) {
        switch (this.kind) {
            case 0:
                buildLogMessage().writeTo(writer);
                return;
            default:
                buildLogMessage().writeTo(writer);
                return;
        }
    }

    public final FormatMessage buildLogMessage() {
        Object[] arguments;
        Object src;
        switch (this.kind) {
            case 0:
                // The source must be a Supplier for kind 0 and a Heartbeat for any other kind, or
                // the cast fails.
                src = this.source;
                arguments = new Object[1];
                arguments[0] = ((Supplier) src).get();
                return new FormatMessage("Exception happened in item of RxCompletableContainer: {}", arguments);
            default:
                src = this.source;
                arguments = new Object[1];
                arguments[0] = ((Heartbeat) src).getName();
                return new FormatMessage("<-- {} <--: <heartbeat>", arguments);
        }
    }
}
