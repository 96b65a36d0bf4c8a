package app.model;

import places.Place;

/**
 * A stop of an order being edited: the place it is at, null until the passenger picks one.
 */
public final class Stop {
    public Place place;

    public Stop(Place place) {
        this.place = place;
    }
}
