package app.passenger.ui

import com.google.android.gms.maps.GoogleMap

/**
 * What a trip row does when its map is ready, by kind: 0 fades the map in (the row's fade played
 * forward).
 */
class MapItemCallback(val holder: MapItemViewHolder, val kind: Int) : (GoogleMap) -> Unit {
    override fun invoke(map: GoogleMap) {
        when (kind) {
            0 -> AnimationToggleSupplier(holder, 0).invoke()
            else -> throw IllegalStateException("No map callback of kind $kind")
        }
    }
}
