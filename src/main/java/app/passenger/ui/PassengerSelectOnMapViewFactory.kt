/*
 * Builds one piece of the select-on-map screen from the type number given at construction. It
 * returns holders for views found by id, the map fragment for type 6, or, for any other number, a
 * back button for the toolbar.
 */
package app.passenger.ui

import com.lanviren.taxi.passenger.view.PassengerSelectOnMapActivity
import controls.OverlayView
import controls.PanelView
import app.base.BaseMapFragment
import widgets.ButtonViewHolder
import widgets.ItemViewHolder
import widgets.ToolbarButton

class PassengerSelectOnMapViewFactory(val activity: PassengerSelectOnMapActivity, val type: Int) : Function0<Any> {
    override fun invoke(): Any = when (type) {
        0 -> ItemViewHolder(activity, R.id.view_holder_select_location)
        1 -> ItemViewHolder(activity, R.id.view_holder_select_location_toolbar)
        2 -> ButtonViewHolder(activity, R.id.view_holder_txt_address)
        3 -> PanelView(activity, R.id.view_holder_dropoff_button)
        4 -> HiddenActivityWindowD(activity, R.id.view_holder_pickup_button)
        5 -> OverlayView(activity, R.id.view_holder_get_estimate_button)
        6 -> {
            // This returns the existing fragment, not a new object. The cast fails if no fragment
            // has the id map_fragment or if it is of another class.
            activity.supportFragmentManager.findFragmentById(R.id.map_fragment) as BaseMapFragment
        }

        else -> ToolbarButton(
            ButtonViewHolder(activity, R.id.view_holder_toolbar_btn_back),
            activity.backButton()
        )
    }
}
