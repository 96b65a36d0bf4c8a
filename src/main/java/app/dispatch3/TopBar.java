package app.dispatch3;

import app.view.ScreenIcons;

import ui.PositionScroller;

/** The header of a screen that {@link ScreenFeature} drives: the icon its kind shows at the top. */
public final class TopBar {
    private final ScreenIcons icons;
    private final int kind;

    public TopBar(ScreenIcons icons, int kind) {
        this.icons = icons;
        this.kind = kind;
    }

    /** The header icon: the appearance screen (kind 0) shows the app's "APPEARANCE" icon. */
    public PositionScroller icon() {
        switch (kind) {
            case 0:
                return icons.get("APPEARANCE");
            default:
                throw new IllegalArgumentException("Unknown screen kind " + kind);
        }
    }
}
