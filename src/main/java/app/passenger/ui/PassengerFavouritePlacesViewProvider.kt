/*
 * Returns one part of the favourite places screen, chosen by caseIndex. Index 0 is the empty-state
 * container. Index 1 is the places list, with PlaceViewHolder rows from
 * PlaceViewHolderFactory.creator and an ic_more icon. Every other index gives the empty info text.
 */
package app.passenger.ui

import com.lanviren.taxi.passenger.R
import com.lanviren.taxi.passenger.view.PassengerFavouritePlacesActivity
import holders.ViewHolderConfigWithIcon
import lists.AdapterListView
import views.ItemViewHolder
import widgets.PassengerViewModel

class PassengerFavouritePlacesViewProvider(val activity: PassengerFavouritePlacesActivity, val caseIndex: Int) : () -> Any {

    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> PassengerViewModel(activity,
                    R.id.passengerFavouritePlacesActivity_emptyContainer)
            1 -> AdapterListView(activity, R.id.passengerFavouritePlacesActivity_placesView,
                    ViewHolderConfigWithIcon(R.layout.item_place_favourite, R.drawable.ic_more,
                            PlaceViewHolderFactory.creator), hasFixedSize = true)
            else -> ItemViewHolder(activity,
                    R.id.passengerFavouritePlacesActivity_emptyInfoTextView)
        }
    }
}
