package models;

import java.util.Objects;

/**
 * A place on the map given by latitude and longitude in degrees, as a place lookup is keyed by.
 */
public final class ProfileEvent {
    public final double latitude;
    public final double longitude;

    public ProfileEvent(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProfileEvent)) return false;
        ProfileEvent other = (ProfileEvent) o;
        return Double.compare(latitude, other.latitude) == 0
                && Double.compare(longitude, other.longitude) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(latitude, longitude);
    }

    @Override
    public String toString() {
        return "ProfileEvent{" + latitude + ", " + longitude + "}";
    }
}
