package app.collections;

/**
 * Where a look-ahead iterator stands: no element computed yet, one ready, no more elements, or a
 * computation that failed.
 */
public enum IterationState {
    Ready,
    NotReady,
    Done,
    Failed
}
