package listener;

import android.content.Context;

/** The listener made on Android 12 (API 31) and up, where it is bound to the context. */
public final class ApiListener {
    public final Context context;

    public ApiListener(Context context) {
        this.context = context;
    }
}
