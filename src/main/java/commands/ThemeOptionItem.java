package commands;

/** One row of the appearance screen: an option and whether it is the current one. */
public final class ThemeOptionItem {
    public final ThemeOption mode;
    public final boolean selected;

    public ThemeOptionItem(ThemeOption mode, boolean selected) {
        this.mode = mode;
        this.selected = selected;
    }
}
