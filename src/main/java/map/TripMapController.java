package map;

import app.domain.ResultItem;

import android.os.Handler;

import app.order2.OrderValue;

import java.util.ArrayList;

import markers.Marker;
import markers.PickupMarker;
import markers.RouteOverlay;

import model.GeoPoint;

import session.OrderModel;

import visibility.ViewState;

/**
 * The trip screen's map: the route overlay, the pickup marker and location, and the camera that
 * follows them; once the screen's map is ready ({@link #attach}), the driver's car is drawn on it
 * where the driver marker stands, each time the map is drawn again.
 */
public class TripMapController {
    public final RouteOverlay routeOverlay = new RouteOverlay();
    public final PickupMarker pickupMarker = new PickupMarker();
    public ResultItem pickupLocation;
    /** How many times the map was drawn again. */
    public int refreshCount;
    /** Whether the camera follows the pickup location with animation. */
    public boolean cameraAnimated;

    /** The trip the map shows (the trip screen's order); null for a map made without one. */
    public OrderModel order;
    /** The main thread's handler the map's work is posted on. */
    public Handler handler;
    /** The map's style, as the user's map preferences give it. */
    public Object mapStyle;
    /** Where the driver is; null while unknown. */
    public GeoPoint driverLocation;
    /** The driver's car on the map. */
    public final Marker driverMarker = new Marker();
    /** The markers of the route's points, rebuilt on each trip update. */
    public final ArrayList<Marker> waypointMarkers = new ArrayList<>();
    /** The index of the selected waypoint marker; -1 for none. */
    public int selectedWaypoint = -1;
    /** The markers on the map. */
    public final ArrayList<Marker> markers = new ArrayList<>();
    /** What the camera is focused on; null for nothing. */
    public Object focus;
    /** How many times the camera was fitted to the markers. */
    public int fitCount;
    /** Whether the map's controls are shown. */
    public boolean controlsVisible;
    /** How the controls are shown while the trip is active. */
    public ViewState controlsMode = ViewState.VISIBLE;
    /** The map's state that the view follows. */
    public final MapViewState viewState = new MapViewState();
    /** The pulsing overlay shown while a car is being searched for. */
    public final SearchOverlay searchOverlay = new SearchOverlay();
    /** Whether the map was released. */
    public boolean released;
    /** The markers of the screen's map; null until the map is ready. */
    public app.marker.MarkerMap map;
    /** The driver's car on the screen's map; null until it is first drawn. */
    public app.marker.MapMarker car;

    /** The map's state that the view follows: whether a trip is active and the controls' visibility. */
    public static final class MapViewState {
        public final OrderValue<Boolean> tripActive = new OrderValue<>();
        public final OrderValue<ViewState> controlsVisibility = new OrderValue<>();
    }

    /** The overlay shown around the pickup while a car is being searched for. */
    public static final class SearchOverlay {
        public GeoPoint center;
        public boolean shown;
        /** How many times the overlay was drawn again. */
        public int redrawCount;

        public void redraw() {
            redrawCount++;
        }
    }

    public TripMapController() {
    }

    public TripMapController(OrderModel order, Handler handler) {
        this.order = order;
        this.handler = handler;
    }

    /** Focuses the camera on the given object; null clears the focus. */
    public void focusOn(Object target) {
        focus = target;
    }

    /** Puts the marker on the map. */
    public void addMarker(Marker marker) {
        markers.add(marker);
    }

    /** Fits the camera to the markers on the map. */
    public void fitBounds() {
        fitCount++;
    }

    /** The controls' visibility in the given mode while the trip is active. */
    public ViewState visibilityFor(ViewState mode) {
        return mode != null ? mode : ViewState.VISIBLE;
    }

    /** Draws the map's objects again, the camera animated or not. */
    public void refresh(boolean animate) {
        cameraAnimated = animate;
        refresh();
    }

    /** The screen's map is ready: the driver's car is drawn on it. */
    public void attach(app.marker.MarkerMap map) {
        this.map = map;
        drawCar();
    }

    /** Puts the driver's car on the screen's map where the driver marker stands (off it while hidden or unplaced). */
    private void drawCar() {
        if (map == null) {
            return;
        }
        if (car == null) {
            car = new app.marker.MapMarker(driverMarker.icon != null ? driverMarker.icon
                    : new app.marker.MarkerIcon(vehicles.VehicleIcons.iconFor(null)));
        } else if (driverMarker.icon != null) {
            car.setIcon(driverMarker.icon);
        }
        car.setPosition(map, driverMarker.visible ? driverMarker.position : null);
    }

    /** Releases the map's objects when the screen ends. */
    public void release() {
        if (car != null && map != null) {
            car.removeFromMap(map);
        }
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
        waypointMarkers.clear();
        released = true;
    }

    /** Draws the map's objects again. */
    public void refresh() {
        refreshCount++;
        drawCar();
    }

    /** Moves the camera to the pickup location, animated or not. */
    public void updateCamera(boolean animate) {
        cameraAnimated = animate;
        refresh();
    }
}
