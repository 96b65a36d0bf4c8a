package app.repository;

/**
 * A repository over one source of the app graph (a subject binder, an API service adapter);
 * {@code kind} says which data it serves from that source.
 */
public final class Repository {
    public final Object source;
    public final int kind;

    public Repository(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
