package app.value;

import model.Entry;

/**
 * Copy of an Entry with a mutable name added.
 */
public final class NamedEntry extends Entry {

    public String name;

    public NamedEntry(Entry entry) {
        super(entry);
    }
}
