package app.navigation;

import app.core2.TagLogger;
import app.places.PlaceRepository;
import app.places.PlaceStore;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Handles the navigation info that opens the app (a push or a link): an order to a saved place is
 * kept in the place store, the place is read from the repository and routed to (routes).
 */
public final class NavigationHandler {
    public final TagLogger logger = TagLogger.forClass(NavigationHandler.class);
    public final PlaceStore placeStore;
    public final PlaceRepository places;
    public final PublishSubject<Object> routes = PublishSubject.create();

    public NavigationHandler(PlaceStore placeStore, PlaceRepository places) {
        this.placeStore = placeStore;
        this.places = places;
    }
}
