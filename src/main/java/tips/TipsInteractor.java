package tips;

/** The trip screen's tips, by kind: 2 changes an order's tip through its source (a repos.RepositoryRef). */
public final class TipsInteractor {
    public final Object source;
    public final int kind;

    public TipsInteractor(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
