// Stand-in for Play services' DeferredLifecycleHelper (com.google.android.gms.dynamic; its fields
// are private): the delegate once it is made, the steps waiting for it, and the saved state to
// hand it.
package deferred;

import java.util.LinkedList;

import loading.LoadCallback;
import results.LoadedResult;

/** A delegate made later, and what waits for it. */
public class LoadState {
    /** The delegate (null until it is made). */
    public LoadedResult result;
    /** The steps waiting for the delegate. */
    public final LinkedList<LoadCallback> callbacks = new LinkedList<>();
    /** The saved state to hand the delegate (null for none). */
    public Object pending;
}
