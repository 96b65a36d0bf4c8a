package app.state;

import app.screen.BaseScreenModel;

import java.util.function.Function;
import android.widget.TextView;
import ui.PositionScroller;

/** The toolbar of a screen model: its title, and the navigation clicks as its events. */
public class ToolbarState extends TextState {
    public ToolbarState(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }

    /** The navigation icon; shown at the start of a text view. */
    private PositionScroller icon;

    /** Sets the navigation icon (an icon of the app's icon set). */
    public final void setIcon(PositionScroller icon) {
        this.icon = icon;
        render();
    }

    @Override
    protected void render() {
        super.render();
        if (view instanceof TextView text && icon != null && icon.drawableId != 0) {
            text.setCompoundDrawablesRelativeWithIntrinsicBounds(icon.drawableId, 0, 0, 0);
        }
    }
}
