package entries;

/** An entry as its source hands it out. */
public final class EntryWrapper {
    public final Object entry;

    public EntryWrapper(Object entry) {
        this.entry = entry;
    }
}
