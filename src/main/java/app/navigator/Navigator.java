package app.navigator;

import android.app.Activity;

/**
 * Follows the app's screens: the activity in front (null while none is), and what waits to be
 * shown on the next one (pending; null when nothing waits).
 */
public final class Navigator {
    public Activity currentActivity;
    public Object pending;
}
