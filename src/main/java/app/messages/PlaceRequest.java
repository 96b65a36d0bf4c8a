package app.messages;

import java.util.Objects;

/** Asks for one place by its id. */
public final class PlaceRequest {
    public final String placeId;

    public PlaceRequest(String placeId) {
        this.placeId = placeId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PlaceRequest && Objects.equals(placeId, ((PlaceRequest) o).placeId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(placeId);
    }

    @Override
    public String toString() {
        return "PlaceRequest{" + placeId + '}';
    }
}
