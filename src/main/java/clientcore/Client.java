package clientcore;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * The process's view of the package manager, over one (application) context.
 */
public final class Client {
    public final boolean instantApp;
    public final Context context;

    public Client(boolean instantApp, Context context) {
        this.instantApp = instantApp;
        this.context = context;
    }

    /**
     * The installed application's info for packageName, read with the given PackageManager flags.
     */
    public ApplicationInfo getApplicationInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }
}
