package app.navigation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** A screen to open, named by the flow, with the values it is opened with. */
public final class Route {
    /** The result screen of a wallet top-up (its payment flow and amount). */
    public static final String TOP_UP_RESULT = "TOP_UP_RESULT";
    /** An image shown full screen (its app.references.ImageReference). */
    public static final String VIEW_IMAGE = "VIEW_IMAGE";

    public final String screen;
    public final List<Object> args;

    public Route(String screen, Object... args) {
        this.screen = screen;
        this.args = Collections.unmodifiableList(Arrays.asList(args));
    }
}
