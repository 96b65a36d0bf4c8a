package app.tilecache;

import domain.Candidate;

import entity.PendingChange;

import io.reactivex.rxjava3.functions.Action;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Kind chooses among unrelated store updates; target and argument must match the types the case
 * casts to, or run throws ClassCastException. Only the kinds that the callers in the build pass
 * are here (the sync store's 0 and 1); the first commit's other kinds come back with their callers.
 */
public final class UpdateAction implements Action {
    public final int kind;
    public final Object target;
    public final Object argument;

    public UpdateAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SyncStore worker = (SyncStore) this.target;
                LinkedHashMap candidates = worker.items;
                // The whole candidate map is replaced, so candidates missing from the new list are
                // dropped; a later id that repeats overwrites an earlier one with the same id but
                // keeps its first position.
                candidates.clear();
                for (Candidate candidate : (List<Candidate>) this.argument) {
                    candidates.put(candidate.id, new PendingChange(candidate));
                }
                return;
            case 1:
                SyncStore worker1 = (SyncStore) this.target;
                LinkedHashMap candidates1 = worker1.items;
                PendingChange candidate1 = (PendingChange) this.argument;
                PendingChange existing = (PendingChange) candidates1.get(candidate1.record.id);
                if (existing != null) {
                    // An existing entry is updated in place rather than replaced, so holders of
                    // that object see the change and it keeps its map order.
                    existing.value = candidate1.value;
                    existing.updated = true;
                    existing.stale = false;
                } else {
                    candidates1.put(candidate1.record.id, candidate1);
                }
                // Listeners are told in both branches, new entry or update.
                worker1.notifyChanged();
                return;
            default:
                throw new IllegalArgumentException("Unknown update kind " + this.kind);
        }
    }
}
