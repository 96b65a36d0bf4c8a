/*
 * Builds one of two settings-screen views on each invoke, chosen by kind: kind 0 gives a new
 * primary_items list with pref_list_item rows and a list_divider decoration, and any other kind
 * gives an ItemViewHolder on top_down_modals.
 */
package app.passenger.ui

import ui.holders.ViewHolderConfig
import com.lanviren.taxi.passenger.R
import com.lanviren.taxi.passenger.view.CustomerSettingsActivity
import decoration.ViewConfig
import lists.AdapterListView
import widgets.ItemViewHolder

class SettingsFactory(
    val settingsActivity: CustomerSettingsActivity,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when(kind) {
            0 -> {
                val holderConfig = ViewHolderConfig(R.layout.pref_list_item, 0, SecondaryItemHolderFactory)
                val divider = ViewConfig(settingsActivity, R.dimen.list_divider, null)
                AdapterListView(settingsActivity, R.id.primary_items, holderConfig, null, false, divider)
            }
            else -> ItemViewHolder(settingsActivity, R.id.top_down_modals)
        }
    }
}
