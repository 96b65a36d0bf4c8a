package tasks;

import java.util.Map;

import app.dispatch9.EnumRegistry;

/**
 * Small store writes chosen by index: 13 puts the pictures the backend sent (a map of service class
 * to picture) into the service store.
 */
public final class IndexedTask implements Runnable {
    public final int index;
    public final Object target;
    public final Object argument;

    public IndexedTask(int index, Object target, Object argument) {
        this.index = index;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        if (index == 13) {
            ((EnumRegistry) target).map.putAll((Map) argument);
            return;
        }
        throw new IllegalStateException("Unknown task " + index);
    }
}
