/*
 * Formattable that stores a pattern and its arguments and formats them into the TextWriter only
 * when writeTo is called.
 */
package app.logging;

import app.text.Formattable;
import text.format.TextWriter;

public final class FormatMessage implements Formattable {
    public final Object[] args;
    public final String pattern;

    public FormatMessage(String pattern, Object[] args) {
        this.pattern = pattern;
        this.args = args;
    }

    @Override
    public void writeTo(TextWriter out) {
        out.format(pattern, args);
    }
}
