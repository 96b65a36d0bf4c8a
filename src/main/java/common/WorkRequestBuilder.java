package common;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;

import java.util.concurrent.TimeUnit;

import app.bootstrap2.WorkSpec;

/** Builds a request to run a worker once, from the work spec that the caller fills. */
public final class WorkRequestBuilder {
    public final Class<? extends ListenableWorker> workerClass;
    /** The spec of the work (an app.bootstrap2.WorkSpec). */
    public final Object workSpec = new WorkSpec();
    /** Whether the caller set the spec's backoff; WorkManager's own default applies otherwise. */
    public boolean backoffCriteriaSet;

    public WorkRequestBuilder(Class<? extends ListenableWorker> workerClass) {
        this.workerClass = workerClass;
    }

    /** The request that WorkManager runs. */
    public OneTimeWorkRequest build() {
        WorkSpec spec = (WorkSpec) workSpec;
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(workerClass);
        if (backoffCriteriaSet) {
            builder.setBackoffCriteria(spec.backoffPolicy.toPolicy(), spec.backoffDelayDuration, TimeUnit.MILLISECONDS);
        }
        if (spec.input != null) {
            builder.setInputData(spec.input.data);
        }
        if (spec.constraints != null) {
            builder.setConstraints(spec.constraints.toConstraints());
        }
        return builder.build();
    }
}
