/*
 * Builds one piece of the payment choice screen by type. Types 0 and 1 wrap the edit and new card
 * buttons. Any other number builds the card list, whose rows come from TextItemViewHolderFactory.
 */
package app.passenger.ui

import com.lanviren.taxi.passenger.R
import com.lanviren.taxi.passenger.view.PassengerSelectPaymentActivity
import ui.holders.ViewHolderConfig
import lists.SimpleRecyclerListView
import widgets.ButtonViewHolder

class PassengerSelectPaymentViewFactory(val activity: PassengerSelectPaymentActivity, val type: Int) : Function0<Any> {
    override fun invoke(): Any = when (type) {
        0 -> ButtonViewHolder(activity, R.id.view_holder_edit)
        1 -> ButtonViewHolder(activity, R.id.view_holder_new_card)
        else -> {
            val config = ViewHolderConfig(2131558460, 0, TextItemViewHolderFactory)
            SimpleRecyclerListView(activity, R.id.cards_recycler_view, config, null, true, null)
        }
    }
}
