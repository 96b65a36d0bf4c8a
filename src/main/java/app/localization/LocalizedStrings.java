package app.localization;

/**
 * The localized strings that a child app graph builds its strings factory on.
 */
public class LocalizedStrings {
    /** Which use of the strings this is (25: the order screen's pricing of its car classes). */
    public final int kind;

    public LocalizedStrings(int kind) {
        this.kind = kind;
    }
}
