package common;

/**
 * A place as a list row shows it: a title (the name or street) and a subtitle (the city or
 * details); either may be null.
 */
public final class PlaceLabel {
    public final String title;
    public final String subtitle;

    public PlaceLabel(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
