package app.text;

import text.format.TextWriter;

/**
 * Something that writes its own text, for log messages built only when they are written.
 */
public interface Formattable {
    void writeTo(TextWriter writer);
}
