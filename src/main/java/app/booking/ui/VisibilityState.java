/*
 * Immutable pair of visible and focused flags; toString renders them as "visible = true; focused =
 * false".
 */
package app.booking.ui;

public final class VisibilityState {
    public final boolean visible;
    public final boolean focused;

    public VisibilityState(boolean visible, boolean focused) {
        this.visible = visible;
        this.focused = focused;
    }

    @Override
    public String toString() {
        return "visible = " + visible + "; focused = " + focused;
    }
}
