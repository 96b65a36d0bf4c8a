package texts;

/**
 * A primary and a secondary text to show together.
 */
public final class TextUpdate {
    public final String primary;
    public final String secondary;

    public TextUpdate(String primary, String secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
