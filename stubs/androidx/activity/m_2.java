// Stand-in for androidx.activity's fully-drawn report executor (ComponentActivity's
// ReportFullyDrawnExecutorImpl, renamed m_2 in the first commit; activity 1.2.4, the version served
// here, has none, and its runnable field is private): it holds the runnable to run once the next
// frame is drawn.
package androidx.activity;

/** Holds the runnable that runs after the next draw; b is cleared once it ran. */
public final class m_2 {
    /** The runnable to run after the next draw; null when none waits. */
    public Runnable b;

    /** Keeps runnable to run after the next draw. */
    public void execute(Runnable runnable) {
        b = runnable;
    }
}
