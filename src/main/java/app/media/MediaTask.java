package app.media;

/**
 * One operation on a loader, run on the loader's executor while holding the loader's lock, so
 * that the operations of one loader never overlap.
 */
public final class MediaTask implements Runnable {
    public final Object loader;
    public final Runnable operation;

    public MediaTask(Object loader, Runnable operation) {
        this.loader = loader;
        this.operation = operation;
    }

    @Override
    public void run() {
        synchronized (loader) {
            operation.run();
        }
    }
}
