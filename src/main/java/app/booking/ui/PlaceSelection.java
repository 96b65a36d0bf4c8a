/*
 * Pairs a Place with a flag saying whether it is selected, fixed at construction.
 */
package app.booking.ui;

import places.Place;

public final class PlaceSelection {

    public final Place place;
    public final boolean isSelected;

    public PlaceSelection(Place place, final boolean isSelected) {
        this.place = place;
        this.isSelected = isSelected;
    }
}
