package app.screenmodel;

/**
 * Listens to a screen model on behalf of its screen.
 */
public interface ScreenModelListener {
}
