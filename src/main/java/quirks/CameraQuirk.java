package quirks;

import app.dispatch5.Trait;

/** A camera's known problem, with what works around it (value). */
public final class CameraQuirk implements Trait {
    public final Object value;

    public CameraQuirk(Object value) {
        this.value = value;
    }
}
