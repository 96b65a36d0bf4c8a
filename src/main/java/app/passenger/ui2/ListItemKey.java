package app.passenger.ui2;

import app.adapter.ScreenBinding;
import app.booking.ui.ServiceClassState;
import avatars.AvatarSource;
import app.booking.pricing.OrderSummary;
import app.order.PriceInfo;
import app.section.ComparableItem;

import java.util.Objects;

/**
 * Diff key for a list row: identity uses the order summary and selection, while content also
 * compares label, flags, amount, status and price.
 */
public final class ListItemKey implements ComparableItem {
    public final ScreenBinding adSlot;
    public final OrderSummary orderSummary;
    public final String label;
    public final boolean selected;
    public final boolean enabled;
    public final AvatarSource amount;
    public final ServiceClassState status;
    public final PriceInfo priceInfo;

    public ListItemKey(ScreenBinding screenBinding, OrderSummary orderSummary, PriceInfo priceInfo, String str, boolean z, boolean z2, ServiceClassState serviceClassState, AvatarSource avatarSource) {
        this.adSlot = screenBinding;
        this.orderSummary = orderSummary;
        this.priceInfo = priceInfo;
        this.label = str;
        this.selected = z;
        this.enabled = z2;
        this.status = serviceClassState;
        this.amount = avatarSource;
    }

    @Override
    public Object getType() {
        return ItemType.ITEM;
    }

    @Override
    public boolean hasSameContent(ComparableItem comparableItem) {
        ItemType itemType = ItemType.ITEM;
        // A row of any other type is never equal, so the cast below is reached only for ITEM rows.
        if (itemType == comparableItem.getType()) {
            ListItemKey listItemKey = (ListItemKey) comparableItem;
            // adSlot and orderSummary are left out, so a change in them alone does not count as
            // changed content.
            if (Objects.equals(this.label, listItemKey.label) && this.selected == listItemKey.selected && this.enabled == listItemKey.enabled && Objects.equals(this.amount, listItemKey.amount) && Objects.equals(this.status, listItemKey.status) && Objects.equals(this.priceInfo, listItemKey.priceInfo)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isSameItem(ComparableItem comparableItem) {
        ItemType itemType = ItemType.ITEM;
        if (itemType == comparableItem.getType()) {
            ListItemKey listItemKey = (ListItemKey) comparableItem;
            // Reference equality: a new OrderSummary instance with equal data counts as a
            // different row, and a change in selection also makes a new row.
            if (this.orderSummary == listItemKey.orderSummary && this.selected == listItemKey.selected) {
                return true;
            }
        }
        return false;
    }
}
