/*
 * Holds the last value of one piece of state and offers two replaying streams: one of the values
 * themselves and one of single-key sets naming the state each value maps to. Subclasses decide
 * what counts as equal and how a value maps to its key. publish sends on both streams between
 * attaching to the store and detaching from it.
 */
package app.state2;

import app.region.RegionEvents;
import app.state.StateStore;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Objects;

import java.util.Collections;
import java.util.HashSet;

public abstract class StateBinding implements RegionEvents {

    /**
     * Null until the first publish, and a stored null always lets the next value through.
     */
    public Object value;

    /**
     * Only a key that differs from this one is sent.
     */
    public String lastKey;

    public final BehaviorSubject keySubject;

    public final BehaviorSubject stateSubject;

    public final StateStore store;

    public final BehaviorSubject stateStream;

    /** The published values (the same stream as {@link #keySubject}). */
    public final BehaviorSubject states;

    /** The sets of state keys (the same stream as {@link #stateSubject}). */
    public final BehaviorSubject updates;

    public StateBinding(StateStore store) {
        keySubject = BehaviorSubject.create();
        stateSubject = BehaviorSubject.create();
        this.store = store;
        this.stateStream = stateSubject;
        this.states = keySubject;
        this.updates = stateSubject;
    }

    @Override
    public final Observable regionChanges() {
        return stateStream;
    }

    @Override
    public final Observable regionErrors() {
        // Returns the value stream, which is the same subject as states.
        return keySubject;
    }

    public boolean isSameValue(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public abstract String toStateKey(Object state);

    public final void publish(Object value) {
        this.store.attach(this);
        if (Objects.isNull(this.value) || !isSameValue(this.value, value)) {
            this.value = value;
            keySubject.onNext(value);
        }
        // The key is checked separately from the value, so a new value that maps to the same key
        // is sent only on the value stream. For example, two different non-empty document lists
        // both map to the SPECIFIED key.
        String stateKey = toStateKey(value);
        if (!Objects.equals(lastKey, stateKey)) {
            lastKey = stateKey;
            var keys = new HashSet(Collections.singleton(stateKey));
            stateSubject.onNext(keys);
        }
        this.store.detach(this);
    }
}
