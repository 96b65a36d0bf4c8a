package summary;

/**
 * The factory for the summary footer, kept under key 3 by MinimizableViewBase (mode 4); the kind
 * names the layout it builds. No file calls a member of it beyond its kind.
 */
public final class SummaryFooter {
    public final int kind;

    public SummaryFooter(int kind) {
        this.kind = kind;
    }
}
