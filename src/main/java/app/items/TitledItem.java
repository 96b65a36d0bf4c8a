package app.items;

/** A list item with a title and a line under it. */
public final class TitledItem {
    public final String title;
    public final String subtitle;

    public TitledItem(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
