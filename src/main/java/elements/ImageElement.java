package elements;

import android.widget.ImageView;

import controls.ValueControl;

import images.ImageResource;

import java.util.function.Function;

/** An element that shows an image (an {@link ImageResource}); a null value clears it. */
public class ImageElement extends ValueControl {

    public ImageElement(ScreenModel model, Function mapper) {
        super(model, mapper);
    }

    @Override
    public void render() {
        super.render();
        if (view instanceof ImageView) {
            ImageResource image = (ImageResource) getValue();
            if (image != null && image.drawableId != 0) {
                ((ImageView) view).setImageResource(image.drawableId);
            } else {
                ((ImageView) view).setImageDrawable(null);
            }
        }
    }
}
