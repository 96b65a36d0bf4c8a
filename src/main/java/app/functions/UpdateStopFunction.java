package app.functions;

import account.sync.EntryRepository;
import app.dispatch8.DelayedRunnable;
import app.model.Stop;
import trips.TripStateHolder;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

/**
 * Rewrites a saved record, chosen by kind: 24 stores the places history entry again with the edited
 * stop and name (same id and list position, new write time), so the places list shows the new name.
 */
public final class UpdateStopFunction implements Function {
    public final EntryRepository repository;
    public final String contactName;
    public final Stop stop;
    public final int kind;

    public UpdateStopFunction(EntryRepository repository, String contactName, Stop stop, int kind) {
        this.repository = repository;
        this.contactName = contactName;
        this.stop = stop;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 24: {
                TripStateHolder stored = (TripStateHolder) value;
                // With no name typed, the place keeps the name it had.
                TripStateHolder edited = new TripStateHolder(stored.id, stop, contactName != null ? contactName : stored.place.id,
                        System.currentTimeMillis());
                edited.place.type = stored.place.type;
                if (edited.place.coordinates == null) {
                    edited.place.coordinates = stored.place.coordinates;
                }
                edited.importance = stored.importance;
                return Completable.fromAction(new DelayedRunnable(5, repository.store, edited));
            }
            default:
                throw new IllegalStateException("No update of kind " + kind);
        }
    }
}
