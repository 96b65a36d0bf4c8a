/*
 * Represents one bonus option as a section-list item, holding a payable value and a selected flag
 * that the list's identity and content checks compare.
 */
package passenger.trip.items;

import app.section.SectionItem;

import app.model.Payable;

public final class BonusItemData extends SectionItem {

    public Payable value;
    public boolean selected;

    @Override
    public boolean isSameItem(SectionItem o) {
        // The cast requires the other item to be a BonusItemData as well; any other item type
        // throws ClassCastException.
        BonusItemData that = (BonusItemData) o;
        return this.selected == that.selected;
    }

    @Override
    public boolean isContentSame(SectionItem o) {
        BonusItemData that = (BonusItemData) o;
        // Calls equals on this side, so a null value here throws NullPointerException.
        return this.value.equals(that.value);
    }

    @Override
    public String toString() {
        return "BonusItemData{" +
                "value=" + value +
                ", selected=" + selected +
                '}';
    }
}
