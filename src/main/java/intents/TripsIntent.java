package intents;

import core.ViewIntent;

/** An intent of the trips list: a {@link TripsIntentType} and its value. */
public final class TripsIntent extends ViewIntent {

    public TripsIntent(TripsIntentType type, Object value) {
        super(type, value);
    }
}
