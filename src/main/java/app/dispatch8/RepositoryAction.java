package app.dispatch8;

import app.stops.db.StopDao;
import app.stops.model.StopRecord;

import io.reactivex.rxjava3.functions.Action;

/** A write to a store, chosen by kind: 5 adds a new stop record to the saved stops. */
public final class RepositoryAction implements Action {
    public final int kind;
    public final Object store;
    public final Object value;

    public RepositoryAction(int kind, Object store, Object value) {
        this.kind = kind;
        this.store = store;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                ((StopDao) store).insert((StopRecord) value);
                return;
            default:
                throw new IllegalStateException("No repository action of kind " + kind);
        }
    }
}
