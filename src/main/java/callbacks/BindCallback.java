package callbacks;

import network.NetworkWatcher;
import network.StateHolder;

/**
 * Runs on a network watcher's executor: kind 19 puts the watcher's callback (if it has one) on the
 * system's list again, the counterpart of RunnableTask 27 that takes it off.
 */
public final class BindCallback implements Runnable {
    public final Object target;
    public final int kind;

    public BindCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 19 -> {
                NetworkWatcher watcher = (NetworkWatcher) ((StateHolder.Binding) target).source;
                if (watcher.callback != null) {
                    watcher.callback.register();
                }
            }
            default -> throw new IllegalStateException("BindCallback kind " + kind);
        }
    }
}
