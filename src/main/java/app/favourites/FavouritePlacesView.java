package app.favourites;

/** The screen of the saved places: the list of places, and the empty state when there are none. */
public interface FavouritePlacesView {
}
