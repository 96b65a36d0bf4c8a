package camera;

import java.util.ArrayList;
import java.util.List;

/** The images of one capture as they arrive. */
public final class ImageBundle {
    public final List<ImageProxy> images = new ArrayList<>();

    public synchronized void addImage(ImageProxy image) {
        images.add(image);
    }
}
