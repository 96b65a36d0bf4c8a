/*
 * Builds one piece of the trips screen by type. Type 0 wraps the empty list placeholder. Any other
 * number builds the trips list with a multi-type adapter and a spacing decoration.
 */
package app.passenger.ui

import com.lanviren.taxi.passenger.view.PassengerTripsActivity
import lists.RecyclerListView
import lists.SpacingConfig as SpacingDecoration
import multitype.MultiTypeAdapter
import app.checkout.RowType
import widgets.PassengerViewModel

class PassengerTripsViewFactory(
    val activity: PassengerTripsActivity,
    val type: Int
) : Function0<Any> {
    override fun invoke(): Any = when (type) {
        0 -> PassengerViewModel(activity, R.id.txt_emptyListPlaceholder)
        else -> {
            // The adapter accepts every RowType, and the activity creates the
            // holder for each one.
            val adapter = MultiTypeAdapter(RowType.entries.toTypedArray(), activity::createViewHolder)
            // The spacing comes from two dimension resources read through the activity's
            // resources.
            val decoration = SpacingDecoration(activity.resources, 2131166050, 2131166049)
            // Each call makes a new adapter, decoration and list wrapper.
            RecyclerListView(activity, R.id.trips_recycler_view, adapter, null, decoration, false)
        }
    }
}
