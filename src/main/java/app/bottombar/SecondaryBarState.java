package app.bottombar;

/**
 * What the secondary bottom bar shows, which its view animates to (the first commit reads none of
 * its parts).
 */
public final class SecondaryBarState {
}
