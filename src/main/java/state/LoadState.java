/*
 * Immutable snapshot of a loaded list and an estimate, plus a validity flag fixed at construction.
 * The service option passed in is not stored; it only affects the valid flag.
 */
package state;

import estimate.Estimate;

import java.util.Objects;

import java.util.List;

import app.order.ServiceOption;

public final class LoadState {
    /**
     * All parts are null, so valid is false.
     */
    public static final LoadState EMPTY = new LoadState((List) null, (ServiceOption) null, (Estimate) null);
    public final Estimate info;
    public final List items;
    public final boolean valid;

    public LoadState(List list, ServiceOption option, Estimate item) {
        this.items = list;
        // Valid requires a non-null option and a non-null estimate that is not NONE, with both
        // primary and secondary set.
        this.valid = option != null && item != null && item != Estimate.NONE && item.primary != null && item.secondary != null;
        this.info = item;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || LoadState.class != obj.getClass()) {
            return false;
        }
        LoadState state = (LoadState) obj;
        // Equality uses items, valid and info, so two states built with different options are
        // equal when both were valid or both were not.
        if (this.valid != state.valid || !Objects.equals(this.items, state.items) || !Objects.equals(this.info, state.info)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{this.items, Boolean.valueOf(this.valid), this.info});
    }
}
