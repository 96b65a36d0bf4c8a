package futures;

import activitycompat.LifecycleCheckCallbacks;
import android.app.Application;
import app.bootstrap.CallbackDispatcher;

/**
 * A step posted to run later on a Handler's thread; kind picks what it does. 24 and 25: the
 * steps around an activity's relaunch (LayoutRunnable 21). 28: hands value, the
 * result of a motion check, to the ResultCallback that the CallbackDispatcher target serves.
 */
public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public DeferredAction(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        switch (kind) {
            case 24:
                // The relaunch callbacks (target) note the token of the activity being recreated.
                ((LifecycleCheckCallbacks) target).currentlyRecreatingToken = value;
                return;
            case 25:
                // The relaunch is over: the application (target) stops calling the callbacks.
                ((Application) target).unregisterActivityLifecycleCallbacks((LifecycleCheckCallbacks) value);
                return;
            case 28:
                ((ResultCallback<Object>) ((CallbackDispatcher) target).data).onSuccess(value);
                return;
            default:
                throw new IllegalArgumentException("Unknown deferred action kind " + kind);
        }
    }
}
