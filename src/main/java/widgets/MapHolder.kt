package widgets

import app.domain.ResultItem
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import geo.GeoUtils
import mapmodel.MarkerSpec

/**
 * The map of a list row: its view and the map shown in it. The callback is given the map once it
 * is ready; the map stand-in needs no loading, so that is as soon as the callback is set. It is the
 * row's [MapController]: the markers go on its map, and the map is moved to the box's centre.
 */
class MapHolder(@JvmField val mapView: MapView) : MapController {
    @JvmField
    val map = GoogleMap()

    var callback: ((GoogleMap) -> Unit)? = null
        set(value) {
            field = value
            value?.invoke(map)
        }

    override fun addMarker(tag: String, point: ResultItem) {
        map.addMarker(MarkerSpec().apply { position = LatLng(point.latitude, point.longitude) })
    }

    override fun setBounds(bounds: GeoUtils.Bounds) {
        map.moveCamera(CameraUpdateFactory.newLatLng(
            LatLng((bounds.south + bounds.north) / 2, (bounds.west + bounds.east) / 2)))
    }
}
