package printing;

/**
 * How much of a message to print: how many levels of nested messages may still be printed in
 * full. Deeper messages print as "..".
 */
public final class ToStringOptions {
    /** Prints nested messages down to eight levels. */
    public static final ToStringOptions DEFAULT = new ToStringOptions(8);

    /** Levels of nesting still allowed below this one; negative once the limit is passed. */
    public final int depthLeft;

    public ToStringOptions(int depthLeft) {
        this.depthLeft = depthLeft;
    }

    public boolean isDepthExceeded() {
        return depthLeft < 0;
    }

    /** The options for one field of the message printed with these options. */
    public FieldToStringOptions forField(int fieldNumber) {
        // The default options treat every field alike.
        return new FieldToStringOptions(this);
    }
}
