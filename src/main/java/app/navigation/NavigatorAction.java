package app.navigation;

import java.util.function.Supplier;

/**
 * The screen a flow opens through its navigator, by kind: 8 the saved places, 20 the appearance
 * settings (both from the side menu), 15 the screen a notice leads to.
 */
public final class NavigatorAction implements Supplier<Object> {
    public static final String SAVED_PLACES = "SAVED_PLACES";
    public static final String APPEARANCE = "APPEARANCE";
    public static final String NOTICE_TARGET = "NOTICE_TARGET";

    public final Navigator navigator;
    public final int kind;

    public NavigatorAction(Navigator navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 8:
                return new Route(SAVED_PLACES);
            case 15:
                return new Route(NOTICE_TARGET);
            case 20:
                return new Route(APPEARANCE);
            default:
                throw new IllegalStateException("NavigatorAction kind " + kind);
        }
    }
}
