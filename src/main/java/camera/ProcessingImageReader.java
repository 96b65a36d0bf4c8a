package camera;

import java.util.ArrayList;
import java.util.List;

/**
 * Gathers the images of expected captures (by the capture id that their tag under tagBundleKey
 * holds) into a bundle for processing, until closed.
 */
public final class ProcessingImageReader {
    public final Object lock = new Object();
    public final String tagBundleKey;
    public final List<Integer> captureIdList = new ArrayList<>();
    public final ImageBundle imageBundle = new ImageBundle();
    public boolean closed;

    public ProcessingImageReader(String tagBundleKey) {
        this.tagBundleKey = tagBundleKey;
    }
}
