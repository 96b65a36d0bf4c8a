package account.sync;

import actions.StoreAction;
import app.dispatch9.Coordinator;
import app.dispatch9.CoordinatorAction;
import app.tracking.SingletonHolder;
import updates.TokenUpdate;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

/**
 * Index 0 forwards token updates to the coordinator; any other index runs a fixed coordinator
 * action.
 */
public final class TokenMapper implements Function {

    public final int index;
    public final Coordinator store;

    public TokenMapper(Coordinator store, int i) {
        this.index = i;
        this.store = store;
    }

    @Override
    public Object apply(Object item) {
        switch (index) {
            case 0:
                TokenUpdate update = (TokenUpdate) item;
                Coordinator store = this.store;
                store.getClass();
                return Completable.fromAction(new CoordinatorAction(store, update, 1));
            default:
                SingletonHolder holder = (SingletonHolder) item;
                Coordinator store2 = this.store;
                store2.getClass();
                // Action code 4 is fixed and does not depend on the emitted item.
                return Completable.fromAction(new StoreAction(store2, 4));
        }
    }
}
