package app.state;

import android.widget.ImageView;

import app.screen.BaseScreenModel;

import java.util.function.Function;

import ui.PositionScroller;

/** A bottom sheet of a screen model, shown or hidden by the presenter; its icon when it is an icon button. */
public class SheetState extends ViewState {
    private Object icon;

    public SheetState(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }

    /** Shows the icon (a PositionScroller with its drawable) when the view is an image. */
    public final void setIcon(Object icon) {
        this.icon = icon;
        render();
    }

    @Override
    protected void render() {
        super.render();
        if (view instanceof ImageView image && icon instanceof PositionScroller scroller && scroller.drawableId != 0) {
            image.setImageResource(scroller.drawableId);
        }
    }
}
