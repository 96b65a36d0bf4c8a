/*
 * Stateless factory that wraps each given row view in a new SecondaryItemHolder.
 */
package app.passenger.ui

import android.view.View

object SecondaryItemHolderFactory : (View) -> SecondaryItemHolder {
    override fun invoke(view: View): SecondaryItemHolder {
        return SecondaryItemHolder(view)
    }
}
