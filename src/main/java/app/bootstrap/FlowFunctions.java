package app.bootstrap;

import entity.PendingChange;

import io.reactivex.rxjava3.functions.Predicate;

import java.util.Objects;

/**
 * One class serving many lambdas; the id picks which branch of each interface method runs. Only
 * the ids that the callers in the build pass are here (the saved items' sync: 2 and 3); the first
 * commit's other ids come back with their callers.
 */
public final class FlowFunctions implements Predicate {
    public final int id;

    public FlowFunctions(int id) {
        this.id = id;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.id) {
            case 2:
                return !((PendingChange) obj).deleted;
            case 3:
                PendingChange offer = (PendingChange) obj;
                // Keeps a change only while its value differs from the last synced value.
                return !Objects.equals(offer.value, offer.record.syncedValue);
            default:
                throw new IllegalArgumentException("Unknown flow function id " + this.id);
        }
    }
}
