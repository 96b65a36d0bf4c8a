package app.dynamite;

import android.content.Context;

/**
 * Used by {@link ActionSource} instances.
 */
public interface ResourceLookup {
    int getLocalVersion(Context context, String str);

    int getRemoteVersion(Context context, String str, boolean flag);
}
