package app.navigation;

import java.util.HashMap;
import java.util.Map;

/**
 * A request to open a screen, with an optional payload for it.
 */
public final class NavigationEvent {
    public final Screen screen;
    public final Object payload;
    /** Named values the screen is opened with, such as where the request came from. */
    public final Map<String, Object> extras = new HashMap<>();

    public NavigationEvent(Screen screen, Object payload) {
        this.screen = screen;
        this.payload = payload;
    }
}
