package app.logger;

import app.text.Formattable;

/**
 * The message of one log record, written out only when the record is emitted.
 */
public interface LogEntry extends Formattable {
}
