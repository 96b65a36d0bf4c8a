package model;

/** The answer of a check: a value, or the word that the screen's state must be refreshed first. */
public final class ResolveResult {
    public final boolean needsRefresh;
    public final Object value;

    public ResolveResult(boolean needsRefresh, Object value) {
        this.needsRefresh = needsRefresh;
        this.value = value;
    }
}
