package elements;

import android.widget.ImageView;

import images.ImageResource;

import java.util.function.Function;

/** A button that shows an image (for example a rating star, selected or not). */
public class ImageButtonElement extends ButtonElement {

    public ImageButtonElement(ScreenModel model, Function mapper) {
        super(model, mapper);
    }

    @Override
    public void render() {
        super.render();
        if (view instanceof ImageView && getValue() instanceof ImageResource) {
            ImageResource image = (ImageResource) getValue();
            if (image.drawableId != 0) {
                ((ImageView) view).setImageResource(image.drawableId);
            }
        }
    }
}
