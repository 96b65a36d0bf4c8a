package layers;

/** A layer drawn on the map; it is drawn only while visible. */
public class MapLayer {
    public boolean visible;

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
