package app.order;

/**
 * The data of a registry entry (requests.Entry): the id the entry is kept and removed under.
 */
public final class MapCapacity {
    public final Object id;

    public MapCapacity(Object id) {
        this.id = id;
    }
}
