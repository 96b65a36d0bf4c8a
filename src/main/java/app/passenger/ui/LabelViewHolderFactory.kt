/*
 * Builds LabelViewHolder rows. PassengerMainViewProvider passes the shared creator to the map hint
 * list config.
 */
package app.passenger.ui

import android.view.View

class LabelViewHolderFactory : (View) -> LabelViewHolder {

    override fun invoke(p1: View): LabelViewHolder {
        return LabelViewHolder(
            p1
        )
    }

    companion object {
        @JvmField
        val creator = LabelViewHolderFactory()
    }
}
