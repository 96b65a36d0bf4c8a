// Stand-in for CameraX's deferred surface provision (androidx.camera.core; CameraX is not served by
// the registry): a value provided once, handed to the callback that waits for it.
package deferred;

import provider.ProvideCallback;

/** A value provided once; provided stays UNSET until then. */
public final class SurfaceProvider {
    /** The mark of a value not yet provided. */
    public static final Object UNSET = new Object();

    public Object provided = UNSET;
    /** Told once the value is provided; null when nobody waits. */
    public ProvideCallback callback;
}
