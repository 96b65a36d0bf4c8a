package app.lambdas;

import app.modules.PriceStore;
import app.order3.ChildRouter;

import io.reactivex.rxjava3.functions.Action;

/**
 * Kind chooses what runs: 3 clears the order screen's cached price, 21 notes that a child router
 * was shown.
 */
public final class ActionLambda implements Action {
    public final Object target;
    public final int kind;

    public ActionLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3:
                ((PriceStore) target).clear();
                return;
            default:
                ChildRouter router = (ChildRouter) target;
                router.logger.info(router.tag() + ": Child controller shown.");
                return;
        }
    }
}
