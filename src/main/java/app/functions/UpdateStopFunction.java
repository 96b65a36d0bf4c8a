package app.functions;

import app.model.Stop;
import app.stops.StopRepository;
import app.stops.model.StopRecord;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

/**
 * Rewrites a saved record, chosen by kind: 24 stores the stored stop record again with the edited
 * stop and contact name (same id and position, new write time).
 */
public final class UpdateStopFunction implements Function {
    public final StopRepository repository;
    public final String contactName;
    public final Stop stop;
    public final int kind;

    public UpdateStopFunction(StopRepository repository, String contactName, Stop stop, int kind) {
        this.repository = repository;
        this.contactName = contactName;
        this.stop = stop;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 24: {
                StopRecord stored = (StopRecord) value;
                return Completable.fromAction(() -> repository.dao.update(
                        new StopRecord(stored.id, stop, contactName, System.currentTimeMillis())));
            }
            default:
                throw new IllegalStateException("No update of kind " + kind);
        }
    }
}
