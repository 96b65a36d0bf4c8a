package ui;

/**
 * Controls a view that is drawn from render requests: requests are marked under its lock, and
 * refresh draws the view again from the requests it holds (each controller draws its own view).
 */
public abstract class ViewController {
    public final Object lock = new Object();

    /** Draws the view again; called outside the lock. */
    public abstract void refresh();
}
