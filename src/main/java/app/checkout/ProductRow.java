/*
 * Immutable row describing one trip in the checkout list, identified by its card ref and reporting
 * the ITEM type. Identity and content are checked separately. A row with the same card ref but a
 * changed status, price, time, stop or note counts as the same item with new content.
 */
package app.checkout;

import app.order.TripStatus;

import app.section.ComparableItem;

import java.util.Objects;

import model.CardRef;
import domain.Payable;
import model.Stop;

import utils.PriceUtils;
import utils.RouteUtils;

public final class ProductRow implements ComparableItem {

    public final CardRef cardRef;
    public final TripStatus status;
    public final Payable price;
    public final Payable secondaryPrice;
    public final boolean enabled;
    public final long timestamp;
    public final Stop origin;
    public final Stop destination;
    public final String note;

    public ProductRow(CardRef cardRef, TripStatus status, Payable price, Payable secondaryPrice, boolean enabled, long timestamp, Stop origin, Stop destination, String note) {
        this.cardRef = cardRef;
        this.status = status;
        this.price = price;
        this.secondaryPrice = secondaryPrice;
        this.enabled = enabled;
        this.timestamp = timestamp;
        this.origin = origin;
        this.destination = destination;
        this.note = note;
    }

    @Override // app.section.ComparableItem
    public final Object getType() {
        return RowType.ITEM;
    }

    @Override // app.section.ComparableItem
    public final boolean hasSameContent(ComparableItem comparableItem) {
        ProductRow productRow = (ProductRow) comparableItem;
        // Compares every field but cardRef. Prices and stops go through their helper checks rather
        // than ==, and Objects.equals lets either note be null.
        return this.status == productRow.status && PriceUtils.samePrice(this.price, productRow.price) && PriceUtils.samePrice(this.secondaryPrice, productRow.secondaryPrice) && this.enabled == productRow.enabled && this.timestamp == productRow.timestamp && RouteUtils.sameRoute(this.origin, productRow.origin) && RouteUtils.sameRoute(this.destination, productRow.destination) && Objects.equals(this.note, productRow.note);
    }

    @Override // app.section.ComparableItem
    public final boolean isSameItem(ComparableItem comparableItem) {
        // The other item must be a ProductRow, or the cast throws. Two null card refs count as the
        // same item.
        return Objects.equals(this.cardRef, ((ProductRow) comparableItem).cardRef);
    }
}
