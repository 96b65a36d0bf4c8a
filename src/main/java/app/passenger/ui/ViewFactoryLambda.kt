/*
 * Zero-argument builder whose mode selects what it creates for the referrals activity. Mode 0
 * builds an ItemViewHolder on the referral row. Any other mode builds a CarouselAdapter on the
 * main carousel, with passenger_row items made by PassengerHolderFactory.
 */
package app.passenger.ui

import ui.holders.ViewHolderConfig
import carousel.CarouselAdapter
import lists.SpacingConfig
import com.lanviren.taxi.passenger.view.CustomerReferralsActivity
import kotlin.jvm.internal.Lambda
import views.ItemViewHolder

class ViewFactoryLambda(val activity: CustomerReferralsActivity, val mode: Int) :
    Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        when (mode) {
            0 -> {
                val owner = activity
                val rowId = R.id.row_referral
                return ItemViewHolder(owner, rowId)
            }
            else -> {
                val holderFactory = PassengerHolderFactory
                val holderConfig = ViewHolderConfig(R.layout.passenger_row, 1, holderFactory)
                val resources = activity.resources
                // The edge and item spacing dimensions are the same ones SpacingItemDecoration
                // reads.
                val spacing = SpacingConfig(resources, R.dimen.carousel_spacing_edge, 2131166050, R.dimen.carousel_spacing_item)
                return CarouselAdapter(activity, R.id.main_activity_carousel, holderConfig, spacing = spacing)
            }
        }
    }
}
