/*
 * Builds one piece of the fares screen, chosen by the type number given at construction. Types 0
 * to 9 each wrap one view of the activity, found by id. Any other number builds the fares list.
 * Each call makes a new object, and nothing is cached.
 */
package app.passenger.ui

import android.view.View
import android.view.ViewGroup
import com.lanviren.taxi.passenger.view.PassengerFaresActivity
import decorations.DividerDecoration
import app.fare.FareItemType as FaresViewItemType
import lists.RecyclerListView
import multitype.MultiTypeAdapter
import widgets.ButtonViewHolder
import widgets.ItemViewHolder

class PassengerFaresViewFactory(val activity: PassengerFaresActivity, val type: Int) : Function0<Any> {
    override fun invoke(): Any = when (type) {
        // The waypoint bar holder becomes an image strip, and its children are replaced on each
        // refresh.
        0 -> ImageStripViewHolder(activity.findViewById<View>(R.id.waypoint_bar_holder) as ViewGroup)
        1 -> ItemViewHolder(activity, R.id.txt_left)
        2 -> ButtonViewHolder(activity, R.id.txt_fare_right)
        3 -> ItemViewHolder(activity, R.id.txt_fare_name)
        // applyStyle casts this view to TextView, so the view with id image must be a TextView.
        4 -> StyledTextViewHolder(activity, R.id.image)
        5 -> ItemViewHolder(activity, R.id.txt_max_luggage_size)
        6 -> ItemViewHolder(activity, R.id.txt_baggage)
        7 -> ButtonViewHolder(activity, R.id.txt_fare_selectable_label)
        8 -> ItemViewHolder(activity, R.id.txt_fare_description)
        9 -> ItemViewHolder(activity, R.id.txt_booking_charge)
        else -> {
            // The adapter takes every fare item type, and the activity's createFareViewHolder
            // makes the holder for each one.
            val adapter = MultiTypeAdapter(FaresViewItemType.entries.toTypedArray(), activity::createFareViewHolder)
            val decoration = DividerDecoration(activity, null, FaresDividerFilter)
            RecyclerListView(activity, R.id.fares_recycler_view, adapter, null, decoration, false)
        }
    }
}
