package tuple;

/**
 * A title and the subtitle shown under it (either may be null).
 */
public final class TitlePair {
    public final String title;
    public final String subtitle;

    public TitlePair(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
