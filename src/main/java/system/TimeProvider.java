package system;

import android.content.Context;

/** Gives the app's context, through which its system services are reached. */
public final class TimeProvider {
    public final Context context;

    public TimeProvider(Context context) {
        this.context = context;
    }
}
