package buffers;

/** A buffer of a fixed number of slots. */
public final class SizedBuffer {
    public final Object[] items;

    public SizedBuffer(int size) {
        this.items = new Object[size];
    }
}
