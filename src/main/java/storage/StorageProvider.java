package storage;

import android.content.Context;

/**
 * Gives the app's context to the parts of a screen that start other apps or read its files.
 */
public final class StorageProvider {
    public final Context context;

    public StorageProvider(Context context) {
        this.context = context;
    }
}
