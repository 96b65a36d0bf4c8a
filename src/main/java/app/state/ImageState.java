package app.state;

import android.widget.ImageView;

import app.screen.BaseScreenModel;

import java.util.function.Function;
import ui.PositionScroller;

/** An image of a screen model, given as a drawable resource id (0 shows none). */
public class ImageState extends ViewState {
    private int imageRes;

    public ImageState(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }

    public final void setImage(int imageRes) {
        this.imageRes = imageRes;
        render();
    }

    @Override
    protected void render() {
        super.render();
        if (view instanceof ImageView image) {
            image.setImageResource(imageRes);
        }
    }

    /** Shows an icon of the app's icon set (one the app has no drawable for shows none). */
    public final void setIcon(PositionScroller icon) {
        setImage(icon == null ? 0 : icon.drawableId);
    }
}
