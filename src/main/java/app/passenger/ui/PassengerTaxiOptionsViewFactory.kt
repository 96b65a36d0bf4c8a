/*
 * Builds one piece of the taxi options screen by type. Types 0 and 1 wrap the changes and confirm
 * buttons. Any other number builds the options list, whose rows come from
 * ImageTextViewHolderFactory.
 */
package app.passenger.ui

import com.lanviren.taxi.passenger.R
import com.lanviren.taxi.passenger.view.PassengerTaxiOptionsActivity
import ui.holders.ViewHolderConfig
import lists.SimpleRecyclerListView
import widgets.ButtonViewHolder

class PassengerTaxiOptionsViewFactory(val activity: PassengerTaxiOptionsActivity, val type: Int) : Function0<Any> {
    override fun invoke(): Any = when (type) {
        0 -> ButtonViewHolder(activity, R.id.view_holder_changes)
        1 -> ButtonViewHolder(activity, R.id.view_holder_confirm_button)
        else -> {
            val config = ViewHolderConfig(2131558698, 0, ImageTextViewHolderFactory)
            SimpleRecyclerListView(activity, R.id.ui__list, config, null, true, null)
        }
    }
}
