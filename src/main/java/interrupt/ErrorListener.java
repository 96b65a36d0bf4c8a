package interrupt;

/** Told when a waiting thread is interrupted. */
public interface ErrorListener {
    void onError(InterruptedException error);
}
