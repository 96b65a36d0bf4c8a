package di;

/**
 * The dependency scope of one screen; parent is the scope it was made from.
 */
public class ScreenComponent {

    public final Object parent;

    public ScreenComponent(Object parent) {
        this.parent = parent;
    }
}
