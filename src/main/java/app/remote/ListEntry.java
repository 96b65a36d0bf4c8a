package app.remote;

/**
 * One entry of a grouped, searchable list: its name, its numeric code (searched when the query is a
 * number) and whether it is the entry currently chosen.
 */
public class ListEntry {
    public final String name;
    public final String code;
    public boolean selected;

    public ListEntry(String name, String code, boolean selected) {
        this.name = name;
        this.code = code;
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }
}
