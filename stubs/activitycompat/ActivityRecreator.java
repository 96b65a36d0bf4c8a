// Stand-in for androidx.core's ActivityRecreator (package-private in core 1.6.0, its methods and
// fields private): the reflective handles that relaunch an activity on API 26 to 27 without
// the stop/destroy order problem. None is looked up here, so an activity is recreated plainly.
package activitycompat;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** The handles a relaunch needs; null when not found (always, here). */
public final class ActivityRecreator {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Field tokenField = null;
    public static final Field mainThreadField = null;
    public static final Method performStopActivity2ParamsMethod = null;
    public static final Method performStopActivity3ParamsMethod = null;
    public static final Method requestRelaunchActivityMethod = null;

    private ActivityRecreator() {
    }
}
