package panel;

/** Where a minimizable panel is: at rest minimized or maximized, or animating towards one. */
public enum MinimizeState {
    MINIMIZED,
    MINIMIZING,
    MAXIMIZING,
    MAXIMIZED
}
