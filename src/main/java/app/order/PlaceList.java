package app.order;

import java.util.ArrayList;

/**
 * A stored list of places, as the app kept its global places before they moved into the history.
 */
public final class PlaceList {
    public final ArrayList items;

    public PlaceList(ArrayList items) {
        this.items = items;
    }
}
