package app.dispatch5;

/** A set of camera options that values can be put into. */
public final class MutableOptions extends OptionsCompat {
    private MutableOptions() {
    }

    public static MutableOptions create() {
        return new MutableOptions();
    }

    /** A changeable copy of the given options. */
    public static MutableOptions copyOf(CameraInfoRef source) {
        MutableOptions copy = new MutableOptions();
        copy.putAll(source);
        return copy;
    }

    /** Sets the option's value at that priority, replacing any value it had there. */
    public void insert(OptionKey key, OptionEntry entry, Object value) {
        values(key).put(entry, value);
    }
}
