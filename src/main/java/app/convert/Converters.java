package app.convert;

import api.FareRequest;
import domain.FareExpansion;

import model.LocationModel;

import geo.GeoPoint;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Converts the values of server messages to the app's forms. */
public final class Converters {
    private Converters() {
    }

    /** The value as text: a string stays as it is, any other value is written out; null stays null. */
    public static String convert(Object value) {
        return value == null ? null : String.valueOf(value);
    }

    /** A fare request's fields in the app's form: each value as text (see convert), in order. */
    public static Map<String, String> fromRequest(FareRequest request) {
        Map<String, String> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> field : request.fields.entrySet()) {
            out.put(field.getKey(), convert(field.getValue()));
        }
        return out;
    }

    /** A tariff group's expansion in the app's form: its text (see convert). */
    public static String fromExpansion(FareExpansion expansion) {
        return convert(expansion);
    }

    /** A copy of the list, so that changes to either don't reach the other. */
    public static ArrayList copyOf(List items) {
        return new ArrayList(items);
    }

    /** The point as the service class details ask for it; null for no point. */
    public static LocationModel toLocationModel(GeoPoint point) {
        return point == null ? null : new LocationModel(point.latitude, point.longitude);
    }
}
