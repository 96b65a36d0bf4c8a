// Stand-in for androidx.lifecycle's ProcessLifecycleOwner (lifecycle-process is not on the class
// path, and the counters and flags that its delayed pause step reads are private there): the
// lifecycle of the whole app, moved by how many of its activities are started and resumed.
package androidx.lifecycle;

/** The app's lifecycle; its delayed pause step sends ON_PAUSE and ON_STOP from the counters. */
public final class ProcessLifecycleOwner implements LifecycleOwner {
    /** How many activities are started. */
    public int startedCounter;
    /** How many activities are resumed. */
    public int resumedCounter;
    /** Whether ON_PAUSE was sent since the last resume. */
    public boolean pauseSent = true;
    /** Whether ON_STOP was sent since the last start. */
    public boolean stopSent = true;
    public final LifecycleRegistry registry = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
