package format;

/**
 * Options of a number format.
 */
public final class FormatOptions {
}
