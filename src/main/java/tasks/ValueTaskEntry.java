package tasks;

/** A task that carries a value; while it has one it is also on its controller's pending list. */
public abstract class ValueTaskEntry extends TaskEntry {
    public Object value;

    protected ValueTaskEntry(Object key) {
        super(key);
    }

    @Override
    public boolean isValued() {
        return true;
    }
}
