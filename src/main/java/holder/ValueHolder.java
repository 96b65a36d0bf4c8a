package holder;

/** Holds a value that is set later (a task source, a session) for the tasks that share it. */
public final class ValueHolder {
    public Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
