package app.state;

import android.widget.ImageView;

import app.screen.BaseScreenModel;

import java.util.function.Function;

import ui.PositionScroller;

/** A bottom sheet of a screen model, shown or hidden by the presenter; its icon when it is an icon button. */
public class SheetState extends ViewState {
    private Object icon;
    private CharSequence description;

    public SheetState(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }

    /** Shows the icon (a PositionScroller with its drawable) when the view is an image. */
    public final void setIcon(Object icon) {
        this.icon = icon;
        render();
    }

    /** The text that describes the view to accessibility services. */
    public final void setContentDescription(CharSequence description) {
        this.description = description;
        render();
    }

    @Override
    protected void render() {
        super.render();
        if (view instanceof ImageView image && icon instanceof PositionScroller scroller && scroller.drawableId != 0) {
            image.setImageResource(scroller.drawableId);
        }
        if (view instanceof android.view.View v && description != null) {
            v.setContentDescription(description);
        }
    }
}
