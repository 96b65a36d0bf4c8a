package app.localization

import actions.ActionSource
import android.view.LayoutInflater
import android.view.ViewGroup
import coupons.CouponLabels
import descriptions.DescriptionSource
import itemviews.PositionedViewHolder
import lookup.TextLookup
import recycler.RecyclerViewHolder
import texts.TextProvider
import ui.holders.PositionedViewHolderFactory

// Holds the localized label and message texts for each locale index, the
// seat-count formatting, and the creation of the positioned view holder.
open class LocalizedStrings2(@JvmField val localeIndex: Int) : TextProvider, DescriptionSource,
    ActionSource, PositionedViewHolderFactory, TextLookup, CouponLabels {
    /**
     * The row is inflated with attachToRoot false because the RecyclerView attaches it itself.
     * Attaching it here as well would add the view to two parents.
     */
    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_order_location, parent, false
        )
        // The parent's layout direction is handed to the holder, so it can lay out right-to-left
        // rows when the parent is right-to-left.
        return PositionedViewHolder(view, viewType, parent.layoutDirection)
    }
}
