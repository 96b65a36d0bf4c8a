package app.errors;

import app.core2.TagLogger;

/**
 * An unchecked error whose message is built from a format and its arguments (the text is kept as
 * is when there are none).
 */
public final class FormattedException extends RuntimeException {
    public FormattedException(Throwable cause, String format, Object[] args) {
        super(TagLogger.format(format, args), cause);
    }
}
