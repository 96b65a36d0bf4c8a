/*
 * Immutable bundle of two raw collections, items and options, plus an enabled flag; nothing is
 * copied or checked.
 */
package app.booking.ui;

import java.util.Collection;

public final class CollectionsInfo {
    public final Collection items;
    public final Collection options;
    public final boolean enabled;

    public CollectionsInfo(Collection items, Collection options, boolean enabled) {
        this.items = items;
        this.options = options;
        this.enabled = enabled;
    }
}
