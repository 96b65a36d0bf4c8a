// Stand-in for the loader of TensorFlow Lite's Play services module (not served by the registry):
// that module lives in the Play services package, which this host doesn't have, so no version of it
// can be loaded and load fails as the real loader does when the module is missing.
package tflite;

import android.content.Context;

import camera.ModuleHandle;

/** Loads the runtime's remote module. */
public final class DynamiteLoader {
    /** The lowest module version that the loader accepts unless a caller asks for a later one. */
    public static final long defaultMinVersion = 0L;

    private DynamiteLoader() {
    }

    /** The module at minVersion or later; throws IllegalStateException when none is installed. */
    public static ModuleHandle load(Context context, long minVersion) {
        throw new IllegalStateException("No TensorFlow Lite module of version " + minVersion
                + " or later is installed for " + context.getPackageName());
    }
}
