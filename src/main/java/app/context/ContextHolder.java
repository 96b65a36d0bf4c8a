package app.context;

import android.content.Context;

/** Gives the app's context to the component's parts that reach system services through it. */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
