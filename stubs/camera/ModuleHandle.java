// Stand-in for Google Play services' loaded dynamite module (com.google.android.gms.dynamite; the
// code uses it under this name): the module and the version that was loaded.
package camera;

/** A loaded remote module. */
public final class ModuleHandle {
    /** The module, a dynamite.RemoteModule. */
    public final Object module;
    public final int version;

    public ModuleHandle(Object module, int version) {
        this.module = module;
        this.version = version;
    }
}
