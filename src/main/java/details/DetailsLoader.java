package details;

/**
 * Loads what the trip screen shows of an order beyond its state (its share link) from its source,
 * by kind: 27 from a data.RepositoryHolder.
 */
public final class DetailsLoader {
    /** The loader with no source. */
    public static final DetailsLoader DEFAULT = new DetailsLoader(null, 0);

    public final Object source;
    public final int kind;

    public DetailsLoader(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
