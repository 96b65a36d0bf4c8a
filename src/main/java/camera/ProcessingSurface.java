package camera;

/** A surface whose frames are processed and drawn to its output target. */
public final class ProcessingSurface {
    public final Object lock = new Object();
    public final OutputTarget outputTarget = new OutputTarget();
}
