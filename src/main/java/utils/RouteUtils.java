package utils;

import android.location.Location;

import java.util.Objects;

import model.PlaceRef;

import models.ProfileEvent;

/**
 * Distances between map places.
 */
public final class RouteUtils {
    private RouteUtils() {
    }

    /**
     * Writes the distance in meters between the two places into results[0], as
     * {@link Location#distanceBetween} does; results must hold at least one slot.
     */
    public static void distanceBetween(ProfileEvent from, ProfileEvent to, float[] results) {
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results);
    }

    /** Whether the two refer to the same place (the places service's id). */
    public static boolean matches(PlaceRef place, PlaceRef other) {
        return place != null && other != null && Objects.equals(place.placeId, other.placeId);
    }
}
