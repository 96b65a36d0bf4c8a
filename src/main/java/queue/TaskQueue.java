package queue;

import java.util.ArrayList;
import java.util.List;

/** Resolve tasks in the order they run; position is the next one to start. */
public final class TaskQueue {
    public final List tasks = new ArrayList<>();
    public int position;

    /** The next task to start, moving on past it, or null when all have started. */
    public Object next() {
        if (position >= tasks.size()) {
            return null;
        }
        return tasks.get(position++);
    }

    public boolean hasNext() {
        return position < tasks.size();
    }

    public void clear() {
        tasks.clear();
        position = 0;
    }
}
