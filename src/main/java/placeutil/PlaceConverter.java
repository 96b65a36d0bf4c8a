package placeutil;

import java.util.List;
import places.PlaceBuffer;

/** Reads the places out of a buffer of found places. */
public final class PlaceConverter {
    private PlaceConverter() {
    }

    public static List<Object> toPlaces(PlaceBuffer buffer) {
        return buffer.places();
    }
}
