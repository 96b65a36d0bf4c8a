/*
 * Holds one coupon row. At construction it sets the background and finds the text fields by id. On
 * bind it writes the title and code, and it marks the row selected through its kind-0
 * CouponDisplayUpdater when the hosting CustomerCouponsActivity's selected id matches. Taps are
 * routed to that activity's pick.
 */
package app.passenger.ui

import android.view.View
import app.section.SectionItemView
import backgrounds.Backgrounds
import com.lanviren.taxi.passenger.view.CustomerCouponsActivity
import coupons.Coupon
import coupons.CouponItem
import multitype.ItemHolder
import recycler.RecyclerViewHolder
import views.ItemViewHolder

class CouponViewHolder(itemView: View) : RecyclerViewHolder(itemView), CouponItem, SectionItemView, ItemHolder {

    init {
        itemView.background = Backgrounds.couponBackground(itemView.context)
    }

    override val title = ItemViewHolder(itemView, R.id.itemView_couponTitle)

    override val subtitle = ItemViewHolder(itemView, R.id.itemView_couponSubtitle)

    override val amount = ItemViewHolder(itemView, R.id.itemView_couponAmount)

    override val expiry = ItemViewHolder(itemView, R.id.itemView_couponExpiryDate)

    override val code = ItemViewHolder(itemView, R.id.itemView_couponCode)

    /**
     * The !! makes construction fail at once if the layout lacks the overlay that
     * CouponDisplayUpdater.setEnabled toggles.
     */
    val couponDisabledForeground = itemView.findViewById<View>(R.id.itemView_couponDisabledForeground)!!

    val couponDisplayUpdater = CouponDisplayUpdater(itemView, this, 0)

    /** Shows the coupon (its title and code; selected when it is the screen's order's); a tap picks it on the coupons screen. */
    override fun bind(item: Any) {
        val coupon = item as Coupon
        // Outside CustomerCouponsActivity this is null. The selection test then compares null with
        // coupon.id, so the row shows selected only if the id is itself null, and taps do nothing.
        val screen = itemView.context as? CustomerCouponsActivity
        title.setValue(coupon.title)
        code.setValue(coupon.code)
        couponDisplayUpdater.setVisible(screen?.selected == coupon.id)
        // A new listener replaces the old one on every bind, so a recycled row picks the coupon it
        // now shows.
        itemView.setOnClickListener { screen?.pick(coupon) }
    }
}
