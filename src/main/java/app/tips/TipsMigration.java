package app.tips;

import app.trips.TipsStore;

/**
 * The result of moving tips saved under the legacy preference key into the tips store: gives the
 * store that the migrated tips went to.
 */
public final class TipsMigration {
    /** The legacy preference key that tips were saved under before the store kept them. */
    public static final String DEFAULT = "PASSENGER_TIPS_TAG";

    public final TipsStore store;

    public TipsMigration(TipsStore store) {
        this.store = store;
    }
}
