package app.domain;

/**
 * The item picked in a selection; value is null when nothing is picked.
 */
public final class SelectedItem {
    public final Object value;

    public SelectedItem(Object value) {
        this.value = value;
    }
}
