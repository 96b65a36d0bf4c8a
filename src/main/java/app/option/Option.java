package app.option;

/** One choice of an option picker, known by its key. */
public final class Option {
    public final String key;

    public Option(String key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Option && ((Option) o).key.equals(key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return key;
    }
}
