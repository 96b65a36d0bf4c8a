package address;

import geo.GeocoderStore;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

import maps.MapState;

import notify.Notifier;

import picker.PickerConfig;

import prefs.PermissionPrefs;

/**
 * Brings together what the order screen's addresses come from: the permission preferences, the
 * geocoder's store, the saved places (through the notifier), the picker and the map. It keeps
 * whether the screen routes to itineraries and the default place, and gives the wallet components
 * offered where the user is.
 */
public final class AddressCoordinator {
    public final PermissionPrefs permissions;
    /** The geocoder's store (a {@link GeocoderStore}). */
    public final Object geocoder;
    /** The notifier of the saved places (a {@link Notifier}). */
    public final Object notifier;
    public final PickerConfig picker;
    public final MapState map;
    /** Whether a chosen address opens the itineraries; set from the geocoder's store. */
    public boolean routeToItineraries;
    /** The default place, if the user saved one. */
    public Optional<Object> defaultPlace = Optional.empty();
    private final BehaviorSubject<List<Object>> components = BehaviorSubject.createDefault(Collections.emptyList());

    public AddressCoordinator(PermissionPrefs permissions, GeocoderStore geocoder, Notifier notifier, PickerConfig picker,
            MapState map) {
        this.permissions = permissions;
        this.geocoder = geocoder;
        this.notifier = notifier;
        this.picker = picker;
        this.map = map;
    }

    /** The wallet components offered where the user is, as they change. */
    public Observable<List<Object>> components() {
        return components;
    }

    public void setComponents(List<Object> list) {
        components.onNext(list);
    }
}
