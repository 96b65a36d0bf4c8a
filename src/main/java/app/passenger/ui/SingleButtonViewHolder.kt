/*
 * Wraps a view group and holds the button with id btnCenter inside it.
 */
package app.passenger.ui

import android.view.ViewGroup
import widgets.ButtonViewHolder
import widgets.PassengerViewModel

class SingleButtonViewHolder(view: ViewGroup) : PassengerViewModel(view) {
    @JvmField val button = ButtonViewHolder(view, R.id.btnCenter, 0)
}
