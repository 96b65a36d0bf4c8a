package results;

/**
 * The kinds of entries in the place list of the route edit screen. The first two are the user's
 * own places, converted at once; a search hit is resolved through the places cache or a fetch; an
 * id result is fetched from the place repository.
 */
public enum PlaceResultType {
    SAVED,
    RECENT,
    SEARCH,
    PLACE_ID,
}
