package repos;

/** A repository as a screen's interactor reaches it, by kind: 16 the orders' (an orders.OrderRepository). */
public final class RepositoryRef {
    public final Object repository;
    public final int kind;

    public RepositoryRef(Object repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }
}
