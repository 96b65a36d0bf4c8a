package experiments;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import provider.WeakReferenceHolder;

/**
 * The remote config's personalization: where its assignments are logged ({@link State#analytics})
 * and the choice logged last for each key. (app.bootstrap2.ExperimentState, still pending, holds
 * the same pair as its kind 10.)
 */
public final class ExperimentHolder {

    /** The analytics logger's provider and the assignments already logged. */
    public static final class State {
        /** Supplies the analytics logger; it gives null while there is none. */
        public final WeakReferenceHolder analytics;
        /** The choice id logged last, by config key; a synchronized map (check-then-put locks it). */
        public final Map<String, String> loggedChoices = Collections.synchronizedMap(new HashMap<>());

        State(WeakReferenceHolder analytics) {
            this.analytics = analytics;
        }
    }

    public final State state;

    public ExperimentHolder(WeakReferenceHolder analytics) {
        this.state = new State(analytics);
    }
}
