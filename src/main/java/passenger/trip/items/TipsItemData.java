/*
 * Represents one tip option in a section list: an immutable amount and whether it is the currently
 * chosen one.
 */
package passenger.trip.items;

import app.section.SectionItem;

public final class TipsItemData extends SectionItem {

    public final double value;
    public final boolean selected;

    public TipsItemData(double value, boolean selected) {
        this.value = value;
        this.selected = selected;
    }

    @Override
    public boolean isSameItem(SectionItem o) {
        TipsItemData that = (TipsItemData) o;
        return this.selected == that.selected;
    }

    @Override
    public boolean isContentSame(SectionItem o) {
        TipsItemData that = (TipsItemData) o;
        // Uses exact double comparison, so 0.1 + 0.2 does not equal 0.3, and a NaN value never
        // equals itself and always looks changed.
        return this.value == that.value;
    }

    @Override
    public String toString() {
        return "TipsItemData{" +
                "value=" + value +
                ", selected=" + selected +
                '}';
    }
}
