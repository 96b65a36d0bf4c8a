/*
 * Describes one passenger list row for list diffing. Two keys are the same row when they share the
 * very same service class object and hourly flag, and that row needs redrawing when any shown
 * value differs. Both checks compare the reported row type first and then cast, so any item
 * reporting ITEM must be a ListItemKey.
 */
package app.passenger.ui2;

import app.adapter.ScreenBinding;
import app.booking.ui.ServiceClassState;
import avatars.AvatarSource;
import app.order.ServiceClass;
import domain.Payable;
import app.section.ComparableItem;

import java.util.Objects;

/**
 * Diff key for a list row: identity uses the service class and hourly flag, while content also
 * compares label, flags, amount, status and price.
 */
public final class ListItemKey implements ComparableItem {
    /**
     * Carried for the row's binding; neither comparison looks at it.
     */
    public final ScreenBinding adSlot;
    public final ServiceClass orderSummary;
    public final String label;
    public final boolean hourly;
    public final boolean selected;
    public final AvatarSource amount;
    public final ServiceClassState status;
    public final Payable priceInfo;

    /**
     * Arguments arrive in a different order than the fields: the price comes third, the label
     * fourth and the two flags fifth and sixth.
     */
    public ListItemKey(ScreenBinding screenBinding, ServiceClass orderSummary, Payable priceInfo, String str, boolean z, boolean z2, ServiceClassState serviceClassState, AvatarSource avatarSource) {
        this.adSlot = screenBinding;
        this.orderSummary = orderSummary;
        this.priceInfo = priceInfo;
        this.label = str;
        this.hourly = z;
        this.selected = z2;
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
        if (itemType == comparableItem.getType()) {
            ListItemKey listItemKey = (ListItemKey) comparableItem;
            // Null-tolerant equality on the shown values, so two keys with null labels count as
            // equal. adSlot and orderSummary are left out here because isSameItem checks identity
            // separately.
            if (Objects.equals(this.label, listItemKey.label) && this.hourly == listItemKey.hourly && this.selected == listItemKey.selected && Objects.equals(this.amount, listItemKey.amount) && Objects.equals(this.status, listItemKey.status) && Objects.equals(this.priceInfo, listItemKey.priceInfo)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isSameItem(ComparableItem comparableItem) {
        ItemType itemType = ItemType.ITEM;
        if (itemType == comparableItem.getType()) {
            // The service class is compared by reference, so keys built from equal but distinct
            // ServiceClass objects are different rows.
            ListItemKey listItemKey = (ListItemKey) comparableItem;
            // The same service class with another hourly flag is another row.
            if (this.orderSummary == listItemKey.orderSummary && this.hourly == listItemKey.hourly) {
                return true;
            }
        }
        return false;
    }
}
