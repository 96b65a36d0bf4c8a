package app.auth;

import app.bootstrap2.DispatchAdapter;
import app.util.FeedGroup;

import io.reactivex.rxjava3.functions.Function;

import placesearch.PlaceSearchModel;
import placesearch.SavedPlacesModel;

/**
 * A function whose job the kind picks. Kind 20 turns the route edit screen's query (the text
 * paired with its field) into the place list to show: the user's own places for an empty text,
 * else the search hits for it.
 */
public final class DispatchingHandler implements Function<Object, Object> {
    public final Object owner;
    public final int kind;

    public DispatchingHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 20: {
                DispatchAdapter models = (DispatchAdapter) owner;
                String query = (String) ((FeedGroup) value).first;
                if (query == null || query.trim().isEmpty()) {
                    return ((SavedPlacesModel) models.second).places();
                }
                return ((PlaceSearchModel) models.first).search(query.trim());
            }
            default:
                throw new IllegalArgumentException("No dispatching handler of kind " + kind);
        }
    }
}
