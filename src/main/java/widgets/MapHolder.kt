package widgets

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView

/**
 * The map of a list row: its view and the map shown in it. The callback is given the map once it
 * is ready; the map stand-in needs no loading, so that is as soon as the callback is set.
 */
class MapHolder(@JvmField val mapView: MapView) {
    @JvmField
    val map = GoogleMap()

    var callback: ((GoogleMap) -> Unit)? = null
        set(value) {
            field = value
            value?.invoke(map)
        }
}
