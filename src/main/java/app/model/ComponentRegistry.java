package app.model;

/** What the profile screen is made for: the service provider (company) the user's account is with. */
public final class ComponentRegistry {
    private final long id;

    public ComponentRegistry(long id) {
        this.id = id;
    }

    /** The provider's id. */
    public long id() {
        return id;
    }
}
