package screen;

/**
 * Marker type for the view side of a screen, implemented by its activity.
 */
public interface ScreenView {
}
