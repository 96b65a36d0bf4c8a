package experiments;

import java.util.HashMap;
import java.util.Map;

import provider.WeakReferenceHolder;

/**
 * The remote config's personalization: where its assignments are logged ({@link State#analytics})
 * and the choice logged last for each key.
 */
public final class ExperimentHolder {

    /** The analytics logger's provider and the assignments already logged. */
    public static final class State {
        /** Supplies the analytics logger; it gives null while there is none. */
        public final WeakReferenceHolder analytics;
        /** The choice id logged last, by config key; synchronized on itself. */
        public final Map<String, String> loggedChoices = new HashMap<>();

        State(WeakReferenceHolder analytics) {
            this.analytics = analytics;
        }
    }

    public final State state;

    public ExperimentHolder(WeakReferenceHolder analytics) {
        this.state = new State(analytics);
    }
}
