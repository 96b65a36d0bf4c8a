package serialization;

import java.util.ArrayList;
import java.util.Collection;

import app.domain.ResultItem;

import model.PlaceRef;
import model.PlaceType;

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
            json.put("timestamp", holder.timestamp);
            if (holder.remoteId != null) {
                json.put("remoteId", holder.remoteId);
            }
            PlaceRef place = holder.place;
            if (place != null) {
                JSONObject address = new JSONObject();
                address.put("id", place.id);
                if (place.type != null) {
                    address.put("type", place.type.name());
                }
                if (place.coordinates != null) {
                    address.put("latitude", place.coordinates.latitude);
                    address.put("longitude", place.coordinates.longitude);
                }
                address.putOpt("details", place.details);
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
            PlaceRef place = null;
            JSONObject address = json.optJSONObject("place");
            if (address != null) {
                place = new PlaceRef(address.isNull("id") ? null : address.optString("id", null));
                if (address.has("type")) {
                    place.type = PlaceType.valueOf(address.getString("type"));
                }
                if (address.has("latitude") && address.has("longitude")) {
                    place.coordinates = new ResultItem(address.getDouble("latitude"), address.getDouble("longitude"));
                }
                place.details = address.optString("details", null);
            }
            places.add(new TripStateHolder(json.getInt("id"), place, json.optBoolean("important"),
                    json.optInt("importance"), json.optLong("timestamp"),
                    json.isNull("remoteId") ? null : json.optString("remoteId", null)));
        }
        return places;
    }
}
