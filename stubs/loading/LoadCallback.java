// Stand-in for a step of Play services' DeferredLifecycleHelper (com.google.android.gms.dynamic;
// private to it): a step that waits for the delegate.
package loading;

/** A step run once the delegate is made. */
public interface LoadCallback {
    void onLoaded();
}
