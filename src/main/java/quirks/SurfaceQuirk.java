package quirks;

import app.dispatch5.Trait;

/** A known problem of a camera's output surfaces. */
public final class SurfaceQuirk implements Trait {
    public final String description;

    public SurfaceQuirk(String description) {
        this.description = description;
    }
}
