/*
 * Returns one part of the coupons screen, chosen by caseIndex, on each invoke. The parts are the
 * coupon list built from CouponViewHolderFactory.creator, the code input and its container, and
 * the add-promo button and text.
 */
package app.passenger.ui

import com.lanviren.taxi.passenger.R
import com.lanviren.taxi.passenger.view.CustomerCouponsActivity
import ui.holders.ViewHolderConfig
import lists.AdapterListView
import lists.SpacingConfig
import widgets.ButtonViewHolder
import views.ItemViewHolder
import widgets.PassengerViewModel

class CustomerCouponsViewProvider(val activity: CustomerCouponsActivity, val caseIndex: Int) : () -> Any {

    override fun invoke(): Any {
        // Every index above 3 falls through to the add-promo text holder.
        return when (caseIndex) {
            // Spacing gets three dimens here (horizontal offset, left padding, top padding), while
            // the other lists in this package pass two.
            0 -> AdapterListView(activity, R.id.customerCouponsActivity_ctr,
                    ViewHolderConfig(R.layout.item_coupon, 0, CouponViewHolderFactory.creator),
                    spacingConfig = SpacingConfig(activity.resources,
                            R.dimen.spacing_horizontal_offset, R.dimen.spacing_left_padding, R.dimen.spacing_top_padding))
            1 -> ItemViewHolder(activity, R.id.customerCouponsActivity_couponCodeInput)
            2 -> PassengerViewModel(activity,
                    R.id.customerCouponsActivity_couponCodeContainer)
            3 -> ButtonViewHolder(activity, R.id.customerCouponsActivity_addNewPromoCode)
            else -> ItemViewHolder(activity, R.id.customerCouponsActivity_addNewPromoText)
        }
    }
}
