package numberformat;

/**
 * The kinds of number format: plain decimal or percentage.
 */
public enum FormatStyle {
    DECIMAL,
    PERCENT
}
