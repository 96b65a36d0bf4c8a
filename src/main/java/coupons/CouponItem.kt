package coupons

import views.ItemViewHolder

/** A row of the coupons list: its title, subtitle, amount, expiry date and code. */
interface CouponItem {
    val title: ItemViewHolder
    val subtitle: ItemViewHolder
    val amount: ItemViewHolder
    val expiry: ItemViewHolder
    val code: ItemViewHolder
}
