package app.combiners;

import domain.Candidate;

import entity.PendingChange;

import io.reactivex.rxjava3.functions.BiFunction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import model.SyncPayload;

/**
 * Combines two states of a screen into what it shows; the kind chooses how (17: the documents
 * screen's images with the changes made on the device).
 */
public final class StateConsumer implements BiFunction {
    public final Object owner;
    public final int kind;

    public StateConsumer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object first, Object second) {
        // Kind 17: one entry per image in the backend's order; an image changed on the device
        // shows its local change, the others their backend value.
        LinkedHashMap<String, PendingChange> local = new LinkedHashMap<>();
        for (PendingChange change : (List<PendingChange>) second) {
            local.put(change.record.id, change);
        }
        List<PendingChange> documents = new ArrayList<>();
        for (SyncPayload image : (Collection<SyncPayload>) first) {
            PendingChange change = local.get(image.id);
            documents.add(change != null ? change : new PendingChange(new Candidate(image.id, image.value)));
        }
        return documents;
    }
}
