package app.bottombar;

/**
 * What the secondary bottom bar shows: whether it is visible and its text.
 */
public final class SecondaryBarState {
    public final boolean visible;
    public final String text;

    public SecondaryBarState(boolean visible, String text) {
        this.visible = visible;
        this.text = text;
    }
}
