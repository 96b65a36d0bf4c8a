package rpc;

/**
 * A callback for work done elsewhere: a failure, a priority, a flag, and the streams that the
 * work produced.
 */
public interface PeekHeightHelper {
    void onError(Throwable t);

    void setPriority(int index);

    void setFlag(boolean flag);

    /** Takes every stream that the iterator gives, until it gives null. */
    void collectStreams(StreamIterator iterator);
}
