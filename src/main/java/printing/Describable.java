package printing;

import text.format.TextWriter;

/**
 * Something that prints itself as a field value inside a printed message.
 */
public interface Describable {
    void describe(TextWriter ts, ToStringOptions options);
}
