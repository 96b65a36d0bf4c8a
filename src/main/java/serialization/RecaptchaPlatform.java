package serialization;

import java.util.ArrayList;
import java.util.Collection;

import model.GeoPoint;
import model.WaypointAddress;
import model.WaypointKind;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import trips.TripStateHolder;

/**
 * Turns the saved places into the JSON text kept in the preferences and back. Built with the kind
 * of list it reads; kind 24 is the saved places list (app.dispatch9.SavedPlacesManager).
 */
public final class RecaptchaPlatform {
    public final int kind;

    public RecaptchaPlatform(int kind) {
        this.kind = kind;
    }

    /** The JSON array text of the given saved places, in their order. */
    public static String serialize(Collection places) throws JSONException {
        JSONArray array = new JSONArray();
        for (Object item : places) {
            TripStateHolder holder = (TripStateHolder) item;
            JSONObject json = new JSONObject();
            json.put("id", holder.id);
            json.put("important", holder.important);
            json.put("importance", holder.importance);
            WaypointAddress place = holder.place;
            if (place != null) {
                JSONObject address = new JSONObject();
                address.put("kind", place.kind == null ? null : place.kind.name());
                address.put("title", place.title);
                address.put("details", place.details);
                if (place.location != null) {
                    address.put("latitude", place.location.latitude);
                    address.put("longitude", place.location.longitude);
                }
                json.put("place", address);
            }
            array.put(json);
        }
        return array.toString();
    }

    /** Reads back the list that serialize wrote; text that is not such a list throws. */
    public Object deserialize(String text) throws JSONException {
        JSONArray array = new JSONArray(text);
        ArrayList places = new ArrayList(array.length());
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = array.getJSONObject(i);
            WaypointAddress place = null;
            JSONObject address = json.optJSONObject("place");
            if (address != null) {
                String kind = address.isNull("kind") ? null : address.getString("kind");
                place = new WaypointAddress(kind == null ? null : WaypointKind.valueOf(kind));
                place.title = address.isNull("title") ? null : address.optString("title", null);
                place.details = address.isNull("details") ? null : address.optString("details", null);
                if (address.has("latitude") && address.has("longitude")) {
                    place.location = new GeoPoint(address.getDouble("latitude"), address.getDouble("longitude"));
                }
            }
            places.add(new TripStateHolder(json.getInt("id"), place, json.optBoolean("important"), json.optInt("importance")));
        }
        return places;
    }
}
