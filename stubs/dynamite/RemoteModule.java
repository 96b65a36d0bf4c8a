// Stand-in for Google Play services' DynamiteModule (com.google.android.gms.dynamite; the code uses
// it under this name): a module loaded from another package, whose classes are made as binders.
package dynamite;

import android.os.IBinder;

/** A loaded remote module. */
public interface RemoteModule {
    /** A new instance of the module's class, as a binder; null when the module has no such class. */
    IBinder instantiate(String className);
}
