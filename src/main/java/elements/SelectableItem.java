package elements;

/** A row of a selectable list: the item it shows, its text, and whether it is selected and enabled. */
public final class SelectableItem {
    public final Object value;
    public final String text;
    public final boolean selected;
    public final boolean enabled;

    public SelectableItem(Object value, String text, boolean selected, boolean enabled) {
        this.value = value;
        this.text = text;
        this.selected = selected;
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        return text;
    }
}
