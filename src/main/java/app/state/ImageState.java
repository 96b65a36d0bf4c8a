package app.state;

import android.widget.ImageView;

import app.screen.BaseScreenModel;

import java.util.function.Function;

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
}
