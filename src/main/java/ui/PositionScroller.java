package ui;

/** An icon of the app's icon set: its name and the drawable that shows it (0 when the app has none). */
public final class PositionScroller extends graphics.Icon {
    public final String name;
    public final int drawableId;

    public PositionScroller(String name, int drawableId) {
        this.name = name;
        this.drawableId = drawableId;
    }

    @Override
    public String toString() {
        return name;
    }
}
