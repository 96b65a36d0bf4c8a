package core;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * One configured instance of the app's services (by name and app id), with the application
 * context; once deleted it may no longer be used. Its persistence key names the files it keeps.
 */
public final class AppInstance {
    public final Context context;
    public final String name;
    public final String appId;
    private volatile boolean deleted;

    public AppInstance(Context context, String name, String appId) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.name = name;
        this.appId = appId;
    }

    public void delete() {
        deleted = true;
    }

    /** Throws when the instance was deleted. */
    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("AppInstance " + name + " was deleted");
        }
    }

    /** The name and app id, each URL-safe Base64, joined by "+". */
    public String getPersistenceKey() {
        int flags = Base64.URL_SAFE | Base64.NO_WRAP;
        return Base64.encodeToString(name.getBytes(StandardCharsets.UTF_8), flags) + "+"
                + Base64.encodeToString(appId.getBytes(StandardCharsets.UTF_8), flags);
    }
}
