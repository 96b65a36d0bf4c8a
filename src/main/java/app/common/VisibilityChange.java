package app.common;

/**
 * A bar of the screen was shown or hidden: the bar's id and whether it is visible now.
 */
public final class VisibilityChange {
    public final Integer barId;
    public final Boolean visible;

    public VisibilityChange(Integer barId, Boolean visible) {
        this.barId = barId;
        this.visible = visible;
    }

    @Override
    public String toString() {
        return "VisibilityChange(" + barId + ", " + visible + ")";
    }
}
