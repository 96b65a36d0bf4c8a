/*
 * Stateless factory that wraps each given view in a new ItemHolder.
 */
package app.passenger.ui

import android.view.View

object SettingsHolderFactory : (View) -> ItemHolder {
    override fun invoke(view: View): ItemHolder {
        return ItemHolder(view)
    }
}
