package app.ui;

/**
 * A place the navigation can show: a screen in the navigation's stack.
 */
public interface Destination {
}
