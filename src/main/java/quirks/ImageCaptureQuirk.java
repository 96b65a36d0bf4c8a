package quirks;

import app.dispatch5.Trait;

/** A known problem of the device's still image capture. */
public final class ImageCaptureQuirk implements Trait {
    public final String description;

    public ImageCaptureQuirk(String description) {
        this.description = description;
    }
}
