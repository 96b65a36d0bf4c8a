/*
 * One row in the trip's stop list: its type is the key, the place's title and subtitle are copied,
 * and comparisons use that location text.
 */
package app.trip;

import java.util.Objects;

import common.PlaceLabel;
import app.section.ComparableItem;

public final class StopItem implements ComparableItem {

    public final StopType type;
    public final String label;

    public final String detail;

    public final long durationMillis;

    public StopItem(PlaceLabel point, StopType type, long durationMillis) {

        this.type = type;

        // A null place leaves label and detail null.
        this.label = point != null ? point.title : null;

        this.detail = point != null ? point.subtitle : null;

        this.durationMillis = durationMillis;
    }

    @Override
    public final Object getType() {

        return type;
    }

    @Override
    public final boolean hasSameContent(ComparableItem item) {

        StopItem other = (StopItem) item;

        return Objects.equals(label, other.label) && Objects.equals(detail, other.detail);
    }

    /**
     * Matches only pickup or final-dropoff rows of the same type; middle dropoffs never match.
     */
    @Override
    public final boolean isSameItem(ComparableItem item) {

        return item.getType() == type &&
                (type == StopType.PICKUP || type == StopType.FINAL_DROPOFF);
    }
}
