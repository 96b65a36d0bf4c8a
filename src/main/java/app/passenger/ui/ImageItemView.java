package app.passenger.ui;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** The holder of one icon of an icon strip: the image view that a binder sets the icon on. */
public final class ImageItemView {
    public final ImageView image;

    public ImageItemView(ImageView image) {
        this.image = image;
    }

    public void setIcon(Drawable icon) {
        image.setImageDrawable(icon);
    }
}
