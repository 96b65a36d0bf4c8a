/*
 * Stateless factory function that wraps each given row view in a new PassengerItemHolder.
 */
package app.passenger.ui

import android.view.View

object PassengerHolderFactory : (View) -> PassengerItemHolder {
    override fun invoke(view: View): PassengerItemHolder {
        return PassengerItemHolder(view)
    }
}
