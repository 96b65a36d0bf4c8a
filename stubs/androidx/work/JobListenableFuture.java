// Stand-in for androidx.work.JobListenableFuture, an internal class of work-runtime-ktx (not on
// the class path: only work-runtime 2.7.1 is): the future of a coroutine worker's job.
package androidx.work;

import androidx.work.impl.utils.futures.SettableFuture;

import kotlinx.coroutines.Job;

/** The result of a job as a future: the job's completion handler settles {@link #underlying}. */
public final class JobListenableFuture<R> {
    public final Job job;
    public final SettableFuture<R> underlying = SettableFuture.create();

    public JobListenableFuture(Job job) {
        this.job = job;
    }

    /** Completes the future with the job's result. */
    public void complete(R result) {
        underlying.set(result);
    }
}
