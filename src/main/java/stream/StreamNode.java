package stream;

import app.core2.TagLogger;

import java.util.Objects;
import java.util.Set;

/**
 * A node of a reactive state pipeline: it remembers the last value and the last set of states it
 * saw, so that only changes go on, and logs the errors of its streams.
 */
public abstract class StreamNode {
    public Object lastValue;
    public Set<String> lastStates;
    public final Object errorLogger = TagLogger.forObject(this);

    /** Whether a value is one this node handles; all values by default. */
    public boolean shouldProcess(Object value) {
        return true;
    }

    /** Whether the new value differs from the last one; by equality by default. */
    public boolean hasChanged(Object last, Object value) {
        return !Objects.equals(last, value);
    }
}
