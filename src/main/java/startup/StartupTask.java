package startup;

/** A step of the app's start, over its target (the crash reporting core). */
public final class StartupTask {
    public final Object target;

    public StartupTask(Object target) {
        this.target = target;
    }
}
