package app.passenger.ui

import android.view.View
import app.section.SectionItemView
import backgrounds.Backgrounds
import coupons.CouponItem
import recycler.RecyclerViewHolder
import views.ItemViewHolder

/**
 * The background is set in init, before the field holders look up their child views.
 */
class CouponViewHolder(itemView: View) : RecyclerViewHolder(itemView), CouponItem, SectionItemView {

    init {
        itemView.background = Backgrounds.couponBackground(itemView.context)
    }

    override val title = ItemViewHolder(itemView, R.id.itemView_couponTitle)

    override val subtitle = ItemViewHolder(itemView, R.id.itemView_couponSubtitle)

    override val amount = ItemViewHolder(itemView, R.id.itemView_couponAmount)

    override val expiry = ItemViewHolder(itemView, R.id.itemView_couponExpiryDate)

    override val code = ItemViewHolder(itemView, R.id.itemView_couponCode)

    /**
     * Whatever view this returns is used by the kind 0 branch of CouponDisplayUpdater when the
     * enabled state changes.
     */
    val couponDisabledForeground = itemView.findViewById<View>(R.id.itemView_couponDisabledForeground)!!

    /**
     * Kind 0 makes the updater cast the holder back to CouponViewHolder, so this holder must stay
     * a CouponViewHolder.
     */
    val couponDisplayUpdater = CouponDisplayUpdater(itemView, this, 0)
}
