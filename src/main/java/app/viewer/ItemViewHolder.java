package app.viewer;

import app.load.Priority;

/** Where one data load stands: its place in the list, its priority, and whether it runs. */
public final class ItemViewHolder {
    public volatile boolean closed;
    public volatile int position;
    public volatile Priority priority = Priority.NORMAL;
    public volatile boolean loading;
    public volatile boolean cancelled;

    public void setPriority(Priority priority) {
        this.priority = priority;
    }
}
