package format;

/**
 * The number format that a formatter follows (its pattern's reference).
 */
public final class FormatReference {
}
