package search;

/** The state of a filter: its mode (0: a new selection is taken) and the last selection made. */
public final class FilterState {
    public int mode;
    /** The set selected last; null before the first selection. */
    public Object lastSelection;
}
