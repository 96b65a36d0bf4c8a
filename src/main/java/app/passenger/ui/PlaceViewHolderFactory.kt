/*
 * Builds PlaceViewHolder rows. The favourite places list config uses the shared creator.
 */
package app.passenger.ui

import android.view.View

class PlaceViewHolderFactory : (View) -> PlaceViewHolder {

    override fun invoke(p1: View): PlaceViewHolder {
        return PlaceViewHolder(
            p1
        )
    }

    companion object {
        @JvmField
        val creator = PlaceViewHolderFactory()
    }
}
