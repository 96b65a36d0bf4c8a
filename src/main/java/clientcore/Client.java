package clientcore;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Reads package and application info through the package manager of the context it was made with.
 */
public final class Client {
    public final boolean instantApp;
    public final Context context;

    public Client(boolean instantApp, Context context) {
        this.instantApp = instantApp;
        this.context = context;
    }

    /** The installed application's info, read with the given PackageManager flags. */
    public ApplicationInfo getApplicationInfo(int flags, String packageName)
            throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    /** The installed package's info, read with the given PackageManager flags. */
    public PackageInfo getPackageInfo(int flags, String packageName)
            throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }
}
