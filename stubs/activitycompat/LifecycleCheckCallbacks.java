// Stand-in for androidx.core's ActivityRecreator.LifecycleCheckCallbacks (private there): the
// callbacks registered while an activity is relaunched, which keep the token of the activity being
// recreated. No relaunch runs here (ActivityRecreator finds no handles), so they only keep it.
package activitycompat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Registered while one activity is relaunched. */
public final class LifecycleCheckCallbacks implements Application.ActivityLifecycleCallbacks {
    /** The activity's token while it is recreated; null otherwise. */
    public Object currentlyRecreatingToken;
    public final Activity activity;

    public LifecycleCheckCallbacks(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity a) {
    }
}
