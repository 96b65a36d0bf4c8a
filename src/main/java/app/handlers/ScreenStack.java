package app.handlers;

/**
 * The screens a presenter has opened: the one in front is {@link #current} (null for none).
 */
public final class ScreenStack {
    public Object current;
}
