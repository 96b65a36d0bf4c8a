package style;

/**
 * The styles that a minimizable message view is built with (MinimizableViewBase keeps it in
 * state); no file reads a member of it.
 */
public final class StyleSet {
}
