/*
 * Runs one of many small deferred actions, chosen by kind, against a target object and a value
 * captured at construction. Each branch casts target and value to the types that branch expects,
 * so the kind passed in must match those objects, or the cast throws ClassCastException when run()
 * is called. The branches update shared state on the target, such as maps, lists, subscriptions
 * and pending actions, and many of them then push the result to a stream the target owns.
 * TypedAttributes.fetchAll builds kind 0 with itself and the requested ids. Only the kinds that
 * its callers coming in pass are here (the event hub's 7 to 9, from account.sync's
 * CompletableDispatcher); the first commit's other kinds come back with their callers.
 */
package app.dispatch8;

import io.reactivex.rxjava3.functions.Action;

import java.util.Iterator;
import java.util.List;

import model.CardRef;

import app.dispatch9.EventHub;
import radar.RadarUpdate;
import radarmodel.RadarItem;

/**
 * Instances are immutable: kind, target and value are fixed when the instance is built, and run()
 * may be called any number of times, repeating the same side effect.
 */
public final class DelayedRunnable implements Action {
    public final int kind;
    public final Object target;
    public final Object value;

    public DelayedRunnable(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 7:
                EventHub eventHub = (EventHub) this.target;
                RadarUpdate update = (RadarUpdate) this.value;
                // Updates for keys not in the map are dropped without any emission.
                RadarItem item = (RadarItem) eventHub.map.get(update.key);
                if (item != null) {
                    item.value = update.value;
                    eventHub.updates.onNext(item);
                    return;
                }
                return;
            case 8:
                EventHub disposeHub = (EventHub) this.target;
                CardRef key = (CardRef) this.value;
                // Remove returns the old item, so a non-null result shows the key existed and only
                // then is the removal announced.
                if (disposeHub.map.remove(key) != null) {
                    disposeHub.removals.onNext(key);
                    return;
                }
                disposeHub.log.error(new RuntimeException("Dispose for absent radar item."));
                return;
            case 9:
                EventHub loadHub = (EventHub) this.target;
                // Items are put into the map without emitting anything; only later updates and
                // removals are announced. A repeated key keeps the last item in the list.
                Iterator it2 = ((List) this.value).iterator();
                while (it2.hasNext()) {
                    RadarItem item2 = (RadarItem) it2.next();
                    loadHub.map.put(item2.key, item2);
                }
                return;
            default:
                throw new IllegalArgumentException("Unknown kind " + this.kind);
        }
    }
}
