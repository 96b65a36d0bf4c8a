/*
 * A header row of the fare list for one tariff, typed HEADER. Two headers are the same item when
 * their card references are equal, and have the same content when their titles are equal. Both
 * checks cast the other item, so it must be a header.
 */
package app.fare;

import app.section.ComparableItem;

import java.util.Objects;

import model.CardRef;

public final class HeaderListItem implements ComparableItem {
    public final CardRef fareHeader;
    public final String title;

    @Override
    public Object getType() {
        return FareItemType.HEADER;
    }
    public HeaderListItem(String title, CardRef fareHeader) {
        this.fareHeader = fareHeader;
        this.title = title;
    }

    @Override
    public boolean hasSameContent(ComparableItem other) {
        return Objects.equals(title, ((HeaderListItem) other).title);
    }

    @Override
    public boolean isSameItem(ComparableItem other) {
        return Objects.equals(fareHeader, ((HeaderListItem) other).fareHeader);
    }
}
