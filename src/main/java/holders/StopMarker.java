package holders;

import android.widget.ImageView;
import android.widget.TextView;

import widgets.TextElement;

/** The marker of a stop row: its image by stop type and the label on it ("B" or the stop's number). */
public final class StopMarker {
    public final ImageView image;
    public final Object label;

    public StopMarker(ImageView image, TextView label) {
        this.image = image;
        this.label = new TextElement(label);
    }

    /** Shows the marker of the stop type (a level of the image's drawable, by the type's order). */
    public void setValue(Object type) {
        image.setImageLevel(((Enum<?>) type).ordinal());
    }
}
