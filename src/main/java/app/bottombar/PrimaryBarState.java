package app.bottombar;

/**
 * What the primary bottom bar shows: whether it is visible, its title and the text of its button
 * (null for none).
 */
public final class PrimaryBarState {
    public final boolean visible;
    public final String title;
    public final String buttonText;

    public PrimaryBarState(boolean visible, String title, String buttonText) {
        this.visible = visible;
        this.title = title;
        this.buttonText = buttonText;
    }
}
