package places;

import java.util.ArrayList;
import java.util.List;

/** The places found near the passenger, held until released. */
public final class PlaceBuffer {
    private final List<Object> places = new ArrayList<>();
    private boolean released;

    public PlaceBuffer(List<?> places) {
        this.places.addAll(places);
    }

    /** The places held; empty once released. */
    public List<Object> places() {
        return released ? new ArrayList<>() : new ArrayList<>(places);
    }

    /** Drops the places. */
    public void release() {
        released = true;
        places.clear();
    }
}
