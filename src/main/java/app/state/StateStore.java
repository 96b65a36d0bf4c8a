package app.state;

import app.state2.StateBinding;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Keeps track of the state bindings that are publishing a value right now: a binding is attached
 * while its subjects emit and detached after.
 */
public final class StateStore {
    private final Set<StateBinding> publishing = Collections.newSetFromMap(new IdentityHashMap<>());

    public void attach(StateBinding binding) {
        publishing.add(binding);
    }

    public void detach(StateBinding binding) {
        publishing.remove(binding);
    }

}
