package camera;

/** A worker that runs until stopped. */
public interface WorkerHandle {
    void stop();
}
