package screenmodels;

import android.widget.ImageView;
import android.widget.TextView;

import app.screen.BaseScreenModel;
import app.state.ButtonState;

import java.util.function.Function;

import ui.PositionScroller;

/** A button of a screen model that shows an icon; its label is what accessibility services read. */
public class IconButton extends ButtonState {
    private PositionScroller icon;
    private CharSequence label;

    public IconButton(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }

    public final void setIcon(PositionScroller icon) {
        this.icon = icon;
        render();
    }

    public final void setLabel(CharSequence label) {
        this.label = label;
        render();
    }

    @Override
    protected void render() {
        super.render();
        if (view instanceof ImageView image && icon != null && icon.drawableId != 0) {
            image.setImageResource(icon.drawableId);
        }
        if (view instanceof TextView text && icon != null && icon.drawableId != 0) {
            text.setCompoundDrawablesRelativeWithIntrinsicBounds(icon.drawableId, 0, 0, 0);
        }
        if (view instanceof android.view.View v && label != null) {
            v.setContentDescription(label);
        }
    }
}
