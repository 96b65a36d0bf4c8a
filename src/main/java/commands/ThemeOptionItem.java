package commands;

/** One row of the appearance screen: an option and whether it is the current one. */
public final class ThemeOptionItem {
    public final ThemeOption option;
    public final boolean selected;

    public ThemeOptionItem(ThemeOption option, boolean selected) {
        this.option = option;
        this.selected = selected;
    }
}
