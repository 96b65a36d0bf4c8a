// Stand-in for a set of CameraX's deferred surface providers (androidx.camera.core; CameraX is
// not served by the registry): providers wait in pending until the set is resolved.
package deferred;

import java.util.HashSet;
import java.util.Set;

/** Values added before resolution wait as their providers; afterwards the values are added. */
public final class DeferredSet {
    public final Set<Object> pending = new HashSet<>();
    /** Null until resolved. */
    public Set<Object> resolved;
}
