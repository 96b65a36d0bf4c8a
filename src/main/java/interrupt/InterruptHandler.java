package interrupt;

/** Passes a thread's interruption to its listener (an ErrorListener). */
public final class InterruptHandler {
    public final Object listener;

    public InterruptHandler(Object listener) {
        this.listener = listener;
    }
}
