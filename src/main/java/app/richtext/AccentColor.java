package app.richtext;

/**
 * The accent colours of the theme that a rich text span can take (the format tag's
 * color-custom="accent_positive" ...).
 */
public enum AccentColor {
    ACCENT_POSITIVE,
    ACCENT_NEGATIVE,
    ACCENT_NEUTRAL
}
