// Stand-in for the members of WorkManager's ConstraintTrackingWorker
// (androidx.work.impl.workers.ConstraintTrackingWorker, under R8's field names) that the app's
// merged worker code reads: the served work-runtime 2.7.1 keeps them private or package-private.
package workapi;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

/** A worker that runs a delegate worker while the delegate's constraints hold. */
public final class ConstraintTrackingWorker {
    /** The application context. */
    public final Context a;
    /** The parameters that the worker was started with. */
    public final WorkerParameters b;
    /** The parameters handed on to the delegate. */
    public final WorkerParameters e;
    /** Guards i. */
    public final Object f = new Object();
    /** Set once the delegate's constraints no longer hold. */
    public volatile boolean i;
    /** The worker's result. */
    public final SettableFuture<ListenableWorker.Result> t = SettableFuture.create();
    /** The worker that does the work; null until it is created. */
    public ListenableWorker v;

    public ConstraintTrackingWorker(Context context, WorkerParameters parameters) {
        a = context;
        b = parameters;
        e = parameters;
    }
}
