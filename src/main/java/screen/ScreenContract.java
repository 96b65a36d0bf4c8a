package screen;

/**
 * Marker for a screen's contract, which the screen-specific contracts extend.
 */
public interface ScreenContract {
}
