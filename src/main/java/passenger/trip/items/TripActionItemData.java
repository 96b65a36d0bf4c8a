/*
 * Builds one trip-action list item from an action command, precomputing its title, icon key, style
 * and optional subtitle in the constructor so the list only reads final fields. Titles come from
 * the coupon labels. For a coupon change backed by a Subscription, the subtitle shows the
 * formatted negated amount, plus the payable when one is present.
 */
package passenger.trip.items;

import app.booking.ui.TripActionCommand;

import app.section.SectionItem;

import app.ui.util.ViewUtils;

import style.ItemStyle;

import subscription.Subscription;

import labels.CouponLabels;

import numberformat.MoneyFormat;
import numberformat.NumberFormatter;

import java.util.Objects;

public final class TripActionItemData extends SectionItem {

    public final TripActionCommand type;
    public final String titleKey;
    public final String iconKey;
    public final String subtitle;
    public final ItemStyle style;

    public TripActionItemData(TripActionCommand action, Object dataOrNull, CouponLabels couponLabels,
                              NumberFormatter numberFormatter, MoneyFormat moneyFormat) {
        this.type = action;

        // Titles are chosen by ordinal position, so reordering TripActionCommand's constants
        // changes which title each action gets; any ordinal above 4 leaves titleKey null.
        switch (action.ordinal()) {
            case 0:
                titleKey = couponLabels.changeTipTitle();
                break;
            case 1:
                titleKey = couponLabels.changeCouponTitle();
                break;
            case 2:
                titleKey = couponLabels.infoTitle();
                break;
            case 3:
                titleKey = couponLabels.changeRouteTitle();
                break;
            case 4:
                titleKey = couponLabels.cancelTripTitle();
                break;
            default:
                titleKey = null;
        }

        // Ordinals 0 and 1 share the same coupon icon, and ordinals above 4 get a null icon key.
        switch (action.ordinal()) {
            case 0:
            case 1:
                iconKey = "IC_COUPON_SMALL";
                break;
            case 2:
                iconKey = "IC_INFO";
                break;
            case 3:
                iconKey = "IC_ROUTE";
                break;
            case 4:
                iconKey = "CROSS";
                break;
            default:
                iconKey = null;
        }

        // Only CANCEL_TRIP is shown with the error style; every other action uses the normal
        // style.
        this.style = action == TripActionCommand.CANCEL_TRIP ? ItemStyle.ERROR : ItemStyle.NORMAL;

        String subtitle = null;
        // A subtitle is built only for CHANGE_COUPON with a Subscription payload; any other
        // action, or a null or different payload, leaves the subtitle null.
        if (action == TripActionCommand.CHANGE_COUPON && dataOrNull instanceof Subscription) {
            Subscription data = (Subscription) dataOrNull;
            // The amount is formatted from the subscription's target and amount as a negated money
            // value.
            String amount = ViewUtils.formatNegatedAmount(moneyFormat, numberFormatter,
                    data.target, data.amount);
            // When the subscription carries a payable, the labels combine the amount text with the
            // payable formatted by moneyFormat.
            if (data.payable != null) {
                amount = couponLabels.formatAmountWithPayable(amount, moneyFormat.format(data.payable, false));
            }
            subtitle = amount;
        }
        this.subtitle = subtitle;
    }

    @Override
    public boolean isSameItem(SectionItem o) {
        // Objects.equals handles null, so two items that both lack a subtitle count as the same
        // item.
        return Objects.equals(subtitle, ((TripActionItemData) o).subtitle);
    }

    @Override
    public boolean isContentSame(SectionItem o) {
        // Compares enum constants by identity.
        return type == ((TripActionItemData) o).type;
    }
}
