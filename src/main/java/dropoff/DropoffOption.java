package dropoff;

import model.Place;

/** A drop-off the order screen offers at once (a saved or recent place). */
public final class DropoffOption {
    public final Place place;

    public DropoffOption(Place place) {
        this.place = place;
    }
}
