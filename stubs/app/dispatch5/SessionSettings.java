// Stand-in for CameraX's SessionConfig (androidx.camera.core.impl; CameraX is not served by the
// registry): the surfaces of a capture session and who hears its errors.
package app.dispatch5;

import cameracore.SessionErrorListener;

import java.util.ArrayList;
import java.util.List;

/** A capture session's surfaces and error listeners. */
public final class SessionSettings {
    private final List<DeferrableSurface> surfaces = new ArrayList<>();
    /** Who hears the session's errors. */
    public final List<SessionErrorListener> errorListeners = new ArrayList<>();

    public List<DeferrableSurface> getSurfaces() {
        return surfaces;
    }
}
