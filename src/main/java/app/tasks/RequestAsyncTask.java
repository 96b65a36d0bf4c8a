package app.tasks;

import app.sdk.RequestBatch;
import java.util.concurrent.Executor;

/** Sends a request batch off the calling thread; the requests' callbacks run on the executor's thread. */
public final class RequestAsyncTask {
    private final RequestBatch batch;

    public RequestAsyncTask(RequestBatch batch) {
        this.batch = batch;
    }

    public RequestAsyncTask executeOnExecutor(Executor executor) {
        executor.execute(batch::send);
        return this;
    }
}
