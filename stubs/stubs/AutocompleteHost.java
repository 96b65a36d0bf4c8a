// Stand-in for the place-autocomplete host (the maps service behind the address search's hints), which is not served here.
package stubs;

import app.rental.RentPlan;

import io.reactivex.rxjava3.core.Single;

import model.LocationInfo;

import places.PlacesResponse;

import route.RouteItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Answers as a host that knows the places of its small gazetteer ({@link #GAZETTEER}) and the places
 * it was told of (knowPlace): a query gets the known places whose name holds it as hints, and a
 * hint's place id its location.
 */
public final class AutocompleteHost {
    /** The places the host knows from the start: name, latitude, longitude. */
    private static final String[][] GAZETTEER = {
            {"Brandenburger Tor", "52.5163", "13.3777"}, {"Alexanderplatz", "52.5219", "13.4132"},
            {"Potsdamer Platz", "52.5096", "13.3759"}, {"Checkpoint Charlie", "52.5075", "13.3904"},
            {"Rua Augusta", "38.7105", "-9.1368"}, {"Castelo de Sao Jorge", "38.7139", "-9.1335"},
            {"Praca do Comercio", "38.7075", "-9.1364"}, {"Prater Riesenrad", "48.2166", "16.3958"},
            {"Stephansplatz", "48.2085", "16.3731"}, {"Schloss Schoenbrunn", "48.1845", "16.3122"},
    };
    private static final Map<String, RouteItem> NAMES = new LinkedHashMap<>();
    private static final Map<String, LocationInfo> LOCATIONS = new LinkedHashMap<>();

    static {
        forgetPlaces();
    }

    private AutocompleteHost() {
    }

    /** Makes the host know a place: its id, its name and where it is. */
    public static synchronized void knowPlace(String placeId, String name, double latitude, double longitude) {
        RouteItem address = new RouteItem();
        address.name = name;
        LocationInfo location = new LocationInfo();
        location.latitude = latitude;
        location.longitude = longitude;
        NAMES.put(placeId, address);
        LOCATIONS.put(placeId, location);
    }

    /** Forgets the places the host was told of; the gazetteer's stay. */
    public static synchronized void forgetPlaces() {
        NAMES.clear();
        LOCATIONS.clear();
        for (int i = 0; i < GAZETTEER.length; i++) {
            knowPlace("gazetteer-" + i, GAZETTEER[i][0], Double.parseDouble(GAZETTEER[i][1]), Double.parseDouble(GAZETTEER[i][2]));
        }
    }

    public static synchronized Single<PlacesResponse> search(String sessionId, int types, String query) {
        PlacesResponse response = new PlacesResponse();
        response.results = new ArrayList<>();
        String wanted = query == null ? "" : query.toLowerCase(Locale.ROOT);
        for (Map.Entry<String, RouteItem> place : NAMES.entrySet()) {
            if (!wanted.isEmpty() && place.getValue().name.toLowerCase(Locale.ROOT).contains(wanted)) {
                RentPlan hint = new RentPlan(place.getValue());
                hint.placeId = place.getKey();
                response.results.add(hint);
            }
        }
        return Single.just(response);
    }

    /** The name of the place with the id; null for a place the host was not told of. */
    public static synchronized String name(String placeId) {
        RouteItem address = NAMES.get(placeId);
        return address != null ? address.name : null;
    }

    public static synchronized Single<LocationInfo> details(String sessionId, String placeId) {
        LocationInfo location = LOCATIONS.get(placeId);
        return location != null ? Single.just(location)
                : Single.error(new IllegalStateException("No autocomplete host for place " + placeId));
    }
}
