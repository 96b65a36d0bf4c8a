package graphics;

/**
 * An icon that a view of a screen can show (the app's icons are ui.PositionScroller).
 */
public abstract class Icon {
}
