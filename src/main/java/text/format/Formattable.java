package text.format;

/**
 * A value that formats itself when a "{*}" placeholder of TextWriter.format takes it.
 */
public interface Formattable {
    void formatTo(TextWriter writer);
}
