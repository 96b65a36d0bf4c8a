package capture;

import executors.ExecutorHolder;

/** A camera component with the listeners of its state ({@link #holder}). */
public final class ComponentHolder {
    public final ExecutorHolder holder = new ExecutorHolder();
}
