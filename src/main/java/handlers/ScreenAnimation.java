package handlers;

/** How a screen is animated when it opens and closes; the kind says which (15: the order screen's slide). */
public final class ScreenAnimation {
    public final int kind;

    public ScreenAnimation(int kind) {
        this.kind = kind;
    }
}
