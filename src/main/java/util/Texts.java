package util;

import app.text.Formattable;
import text.format.TextWriter;

/**
 * Builds text from something that writes itself.
 */
public final class Texts {
    private Texts() {
    }

    public static String build(Formattable formattable) {
        TextWriter writer = new TextWriter();
        formattable.writeTo(writer);
        return writer.toString();
    }
}
