package app.message;

/**
 * The texts at the head of the emergency contact screen: a title and a subtitle, and the kind of
 * template they come from (stored as the ordinal plus one; the default template uses the screen's
 * own texts).
 */
public final class InfoContent {
    public final int kind;
    public final String title;
    public final String subtitle;

    public InfoContent(int kind, String title, String subtitle) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
    }
}
