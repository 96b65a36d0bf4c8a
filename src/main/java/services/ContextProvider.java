package services;

import android.content.Context;

/** Gives the application context. */
public final class ContextProvider {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
