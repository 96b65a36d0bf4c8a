package reactive;

/** An operation that completes or fails, reported to the callback it is started with. */
public interface CompletableOperation {
    void subscribe(CompletableCallback callback);
}
