package views;

/**
 * Draws a view from its state; changes mark an update as pending, and update draws the view
 * again.
 */
public abstract class ViewController {
    /** An update has been asked for and not yet made. */
    public boolean pending;

    /** Draws the view from the current state. */
    public abstract void update();
}
