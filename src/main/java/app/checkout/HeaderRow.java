/*
 * Header row of a checkout list, known only by its integer id. It reports the HEADER type. Since
 * it carries nothing else, same content is decided the same way as same item: equal ids.
 */
package app.checkout;

import app.section.ComparableItem;

public final class HeaderRow implements ComparableItem {

    public final int headerId;

    public HeaderRow(int headerId) {
        this.headerId = headerId;
    }

    @Override // app.section.ComparableItem
    public final Object getType() {
        return RowType.HEADER;
    }

    @Override // app.section.ComparableItem
    public final boolean hasSameContent(ComparableItem comparableItem) {
        return isSameItem(comparableItem);
    }

    @Override // app.section.ComparableItem
    public final boolean isSameItem(ComparableItem comparableItem) {
        return ((HeaderRow) comparableItem).headerId == this.headerId;
    }
}
