package printing;

/**
 * How one field of a printed message is shown: left out, shown even when null, collapsed to
 * "{..}", or printed in full with options for the nested value.
 */
public final class FieldToStringOptions {
    private final ToStringOptions parent;

    public FieldToStringOptions(ToStringOptions parent) {
        this.parent = parent;
    }

    /** No field is hidden with the default options. */
    public boolean isHidden() {
        return false;
    }

    /** Null fields are left out of the printed form. */
    public boolean showsNull() {
        return false;
    }

    /** A nested value is collapsed once no nesting level is left. */
    public boolean isCollapsed() {
        return parent.depthLeft <= 0;
    }

    /** Options for the nested value: one level less, and no more than maxDepth levels. */
    public ToStringOptions nested(int maxDepth) {
        return new ToStringOptions(Math.min(parent.depthLeft - 1, maxDepth));
    }
}
