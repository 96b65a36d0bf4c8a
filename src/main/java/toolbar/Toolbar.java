package toolbar;

import app.screen.BaseScreenModel;

import bookingview.IconTitleState;

import graphics.Icon;

import java.util.function.Function;

import ui.PositionScroller;

/**
 * A screen's toolbar: its navigation icon and its title.
 */
public final class Toolbar extends IconTitleState {
    public Toolbar(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }

    /** Shows the navigation icon (one of the app's icons; null shows none). */
    public void setNavigationIcon(Icon icon) {
        setIcon((PositionScroller) icon);
    }
}
