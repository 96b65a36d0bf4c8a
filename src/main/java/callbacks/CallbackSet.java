package callbacks;

/** The callbacks an observer hands a stream's outcome to: here the one that takes its error. */
public final class CallbackSet {
    public final Object errorHandler;

    public CallbackSet(Object errorHandler) {
        this.errorHandler = errorHandler;
    }
}
