/*
 * Turns an inflated coupon row into a CouponViewHolder. CustomerCouponsViewProvider hands the
 * shared creator to the coupon list's config.
 */
package app.passenger.ui

import android.view.View

class CouponViewHolderFactory : (View) -> CouponViewHolder {

    override fun invoke(p1: View): CouponViewHolder {
        return CouponViewHolder(
            p1
        )
    }

    companion object {
        @JvmField
        val creator = CouponViewHolderFactory()
    }
}
