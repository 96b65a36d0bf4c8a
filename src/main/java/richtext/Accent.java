package richtext;

/**
 * The accent colours of the theme that a part of a text can be drawn in.
 */
public enum Accent {
    /** The colour of amounts owed (a negative balance). */
    ACCENT_NEGATIVE,
    /** The colour of amounts received. */
    ACCENT_POSITIVE
}
