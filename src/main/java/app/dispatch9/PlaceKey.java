/*
 * A key for a location and accuracy pair that compares by closeness rather than by exact values.
 */
package app.dispatch9;

import java.util.Objects;

import models.ProfileEvent;

import utils.RouteUtils;

public final class PlaceKey {
    public final Float accuracy;
    public final ProfileEvent location;

    public PlaceKey(ProfileEvent profileEvent, Float f) {
        this.location = profileEvent;
        this.accuracy = f;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && PlaceKey.class == obj.getClass()) {
            PlaceKey placeKey = (PlaceKey) obj;
            ProfileEvent profileEvent = placeKey.location;
            ProfileEvent profileEvent2 = this.location;
            if (profileEvent2 == null) {
                if (profileEvent != null) {
                    return false;
                }
            } else {
                if (profileEvent == null) {
                    return false;
                }
                // Locations count as equal when RouteUtils.distanceBetween reports at most 50
                // between them; a NaN distance fails the check and returns false.
                float[] fArr = new float[1];
                RouteUtils.distanceBetween(profileEvent2, profileEvent, fArr);
                if (!(fArr[0] <= 50.0f)) {
                    return false;
                }
            }
            Float f = placeKey.accuracy;
            Float f2 = this.accuracy;
            if (f2 == null) {
                return f == null;
            }
            // Accuracies match within 100 either way, so 10 and 105 (difference 95) are equal but
            // 10 and 111 are not; null matches only null.
            return f != null && Math.abs(f2.floatValue() - f.floatValue()) <= 100.0f;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Objects.hash(this.location == null, this.accuracy == null);
    }
}
