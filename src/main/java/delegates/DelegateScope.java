package delegates;

import app.handlers.BasePresenter2;

/**
 * Where a presenter finds its texts delegate: the context of the services it was built with, read
 * when the delegate is asked for.
 */
public final class DelegateScope {
    private final BasePresenter2 owner;

    public DelegateScope(BasePresenter2 owner) {
        this.owner = owner;
    }

    /** The texts delegate in the owner's context. */
    public Delegate delegate() {
        return new Delegate(owner.dependencies == null ? null : owner.dependencies.context);
    }
}
