package suggestions;

/** An address suggestion of the autocomplete: its title and the line under it. */
public class Suggestion {
    public final String title;
    public final String subtitle;

    public Suggestion(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
