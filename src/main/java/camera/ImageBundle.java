package camera;

import app.pipeline.ProxyFrame;

import java.util.ArrayList;
import java.util.List;

/** The images of one capture as they arrive. */
public final class ImageBundle {
    public final List<ProxyFrame> images = new ArrayList<>();

    public synchronized void addImage(ProxyFrame image) {
        images.add(image);
    }
}
