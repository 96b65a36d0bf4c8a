package app.flow;

/** A running top-up: finish ends it once the top-up went through. */
public interface TopUpFlow {
    void finish();
}
