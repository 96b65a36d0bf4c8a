package app.callbacks;

/**
 * Makes the callbacks of one wallet service; {@code kind} says which kind of callback it makes.
 */
public final class CallbackFactory {
    public final int kind;

    public CallbackFactory(int kind) {
        this.kind = kind;
    }
}
