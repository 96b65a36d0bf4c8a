package O3;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.function.IntConsumer;

/**
 * Stand-in for Google Play services' availability check on an activity (the code uses it under
 * this name). Play services are a host that can't be had here: the check reports 0 (available)
 * when the device has the Play services package installed, and 1 (missing) otherwise.
 */
public final class b_2 {
    private final Activity activity;
    private final IntConsumer callback;

    public b_2(Activity activity, IntConsumer callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void execute() {
        int result;
        try {
            activity.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            result = 0;
        } catch (PackageManager.NameNotFoundException e) {
            result = 1;
        }
        callback.accept(result);
    }
}
