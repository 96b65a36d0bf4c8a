package bookingview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.screen.BaseScreenModel;
import app.state.TextState;

import java.util.function.Function;

import ui.PositionScroller;

/**
 * A view of a screen model that shows an icon and, for a text view, a title beside it (a
 * toolbar, an icon button).
 */
public class IconTitleState extends TextState {
    private PositionScroller icon;

    public IconTitleState(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }

    /** Shows the icon (null shows none). */
    public final void setIcon(PositionScroller icon) {
        this.icon = icon;
        render();
    }

    /** Shows the title. */
    public final void setTitle(String title) {
        setText(title);
    }

    @Override
    protected void render() {
        super.render();
        int drawable = icon == null ? 0 : icon.drawableId;
        if (view instanceof ImageView image) {
            image.setImageResource(drawable);
        } else if (view instanceof TextView text) {
            text.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, 0, 0, 0);
        }
    }

    /** Runs the listener on each click of the view. */
    public final void setOnClick(View.OnClickListener listener) {
        events.subscribe(clicked -> {
            if (view instanceof View clickedView) {
                listener.onClick(clickedView);
            }
        });
    }
}
