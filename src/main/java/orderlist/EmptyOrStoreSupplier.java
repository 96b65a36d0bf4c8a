/*
 * Supplies a fixed value chosen by id. Id 0 gives the empty Maybe, which completes without a
 * value; any other id gives UpdateResult.OPENED_STORE.
 */
package orderlist;

import app.update.UpdateResult;

import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty;

public final class EmptyOrStoreSupplier implements Supplier {
    public final int id;

    public EmptyOrStoreSupplier(int id) {
        this.id = id;
    }

    @Override
    public Object get() {

        switch (id) {
            case 0:
                return MaybeEmpty.INSTANCE;

            default:
                return UpdateResult.OPENED_STORE;
        }
    }
}
