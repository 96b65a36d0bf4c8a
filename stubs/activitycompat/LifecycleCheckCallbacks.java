// Stand-in for androidx.core's ActivityRecreator.LifecycleCheckCallbacks (private there): the
// callbacks registered while an activity is relaunched, which note the token being recreated and
// whether the activity was started or destroyed meanwhile.
package activitycompat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Watches one activity while it is relaunched. */
public final class LifecycleCheckCallbacks implements Application.ActivityLifecycleCallbacks {
    /** The activity's token while it is recreated; null otherwise. */
    public Object currentlyRecreatingToken;
    public Activity activity;
    public boolean started;
    public boolean destroyed;
    public boolean stopQueued;

    public LifecycleCheckCallbacks(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity a) {
        if (activity == a) {
            started = true;
        }
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
        if (destroyed && !stopQueued && !started) {
            stopQueued = true;
        }
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity a) {
        if (activity == a) {
            activity = null;
            destroyed = true;
        }
    }
}
