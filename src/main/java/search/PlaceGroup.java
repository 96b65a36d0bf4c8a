package search;

import java.util.Collection;

/** A group of found places under one id (a search section). */
public final class PlaceGroup {
    public final Object id;
    public final Collection places;

    public PlaceGroup(Object id, Collection places) {
        this.id = id;
        this.places = places;
    }
}
