package app.navigation;

/**
 * A request to open a screen, with an optional payload for it.
 */
public final class NavigationEvent {
    public final Screen screen;
    public final Object payload;

    public NavigationEvent(Screen screen, Object payload) {
        this.screen = screen;
        this.payload = payload;
    }
}
