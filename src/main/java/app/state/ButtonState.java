package app.state;

import android.view.View;
import android.widget.ImageView;

import ui.PositionScroller;

import app.screen.BaseScreenModel;

import java.util.function.Function;

/** A button of a screen model: its label, and its clicks as the state's events. */
public class ButtonState extends TextState {
    public ButtonState(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }

    private Object icon;

    /** Whether the button can be pressed (the same as {@link #setEnabled}). */
    public final Toggle stateSubject = new Toggle(flag -> setEnabled(Boolean.TRUE.equals(flag)));

    /** The label's style; null while none was set (the view keeps the colours of its layout). */
    private typography.TextStyle style;
    private android.content.res.ColorStateList normalColors;

    /** Draws the button's label in the style (an error in the error colour, as views.ViewItem does). */
    public void setStyle(typography.TextStyle style) {
        this.style = style;
        render();
    }

    /** Shows the icon (a PositionScroller with its drawable) on the button when it is an image. */
    public void setIcon(Object icon) {
        this.icon = icon;
        render();
    }

    /** The same as {@link #setContentDescription}, under the name the form screens set it by. */
    public void setDescription(CharSequence description) {
        setContentDescription(description);
    }

    @Override
    protected void render() {
        super.render();
        if (view instanceof ImageView imageView && icon instanceof PositionScroller scroller && scroller.drawableId != 0) {
            imageView.setImageResource(scroller.drawableId);
        }
        if (style != null && view instanceof android.widget.TextView textView) {
            if (normalColors == null) {
                normalColors = textView.getTextColors();
            }
            if (style == typography.TextStyle.ERROR) {
                textView.setTextColor(views.ViewItem.ERROR_COLOR);
            } else {
                textView.setTextColor(normalColors);
            }
        }
    }
}
