package app.card;

/** A key that a session store files a value under, by its name. */
public final class NamedKey {
    public final String name;

    public NamedKey(String name) {
        this.name = name;
    }
}
