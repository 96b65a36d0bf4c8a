package app.settings;

/** One row of the appearance picker: the mode and whether it is the current one. */
public final class AppearanceChoice {

    public final AppearanceMode mode;
    public final boolean selected;

    public AppearanceChoice(AppearanceMode mode, boolean selected) {
        this.mode = mode;
        this.selected = selected;
    }
}
