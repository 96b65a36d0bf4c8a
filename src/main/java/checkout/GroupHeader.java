package checkout;

import app.section.ComparableItem;

import trips.PassengerTripsViewItemType;

/**
 * The header of a group of the trips list; the kind tells the group: 1 the active trips, 2 the
 * past ones.
 */
public final class GroupHeader implements ComparableItem {
    public static final int ACTIVE = 1;
    public static final int PAST = 2;

    public final int kind;

    public GroupHeader(int kind) {
        this.kind = kind;
    }

    @Override
    public Object getType() {
        return PassengerTripsViewItemType.HEADER;
    }

    @Override
    public boolean hasSameContent(ComparableItem other) {
        return isSameItem(other);
    }

    @Override
    public boolean isSameItem(ComparableItem other) {
        return other instanceof GroupHeader && ((GroupHeader) other).kind == kind;
    }
}
