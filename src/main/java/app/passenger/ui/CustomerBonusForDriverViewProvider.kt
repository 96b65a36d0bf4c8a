/*
 * Returns one part of the bonus-for-driver screen, chosen by caseIndex, each time it is invoked.
 * The result is typed Any, so the caller must cast it to what that index yields. Index 0 builds
 * the horizontal bonus list, indexes 1 to 5 find or wrap single views, and every other index gives
 * the info text holder.
 */
package app.passenger.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanviren.taxi.passenger.view.CustomerBonusForDriverActivity
import ui.holders.ViewHolderConfig
import lists.AdapterListView
import lists.SpacingConfig
import widgets.ButtonViewHolder
import views.IconViewHolder
import views.ItemViewHolder

class CustomerBonusForDriverViewProvider(val activity: CustomerBonusForDriverActivity, val caseIndex: Int) : () -> Any {

    override fun invoke(): Any {
        // Nothing is cached: each call builds a new object, so callers should keep the result
        // rather than invoke again.
        return when (caseIndex) {
            // Uses the activity's bonusListView.value instead of an id lookup, lays items out
            // horizontally, and builds each row as an AmountDurationDriverBonusViewHolder.
            0 -> AdapterListView(
                activity.bonusListView.value,
                ViewHolderConfig(R.layout.item_driver_bonus, 0) {
                    AmountDurationDriverBonusViewHolder(it)
                },
                LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false),
                true, SpacingConfig(activity.resources, R.dimen.spacing_horizontal_offset,
                        R.dimen.spacing_top_padding)
            )
            // Returns the raw view found by id, not a holder wrapped around it.
            1 -> activity.findViewById<RecyclerView>(R.id.customerBonusForDriver_bonusErrorLabel)
            2 -> IconViewHolder(activity, R.id.customerBonusForDriver_bonusEnabledIndicator)
            3 -> ItemViewHolder(activity, R.id.view_customer_bonus_for_driver_done_label)
            4 -> ItemViewHolder(activity, R.id.view_customer_bonus_for_driver_public_link)
            5 -> ButtonViewHolder(activity, R.id.view_customer_bonus_for_driver_button)
            else -> ItemViewHolder(activity, R.id.customerBonusForDriver_bonusInfoTextView)
        }
    }
}
