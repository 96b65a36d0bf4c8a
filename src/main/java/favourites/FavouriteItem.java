package favourites;

/**
 * One row of the saved places list: the place it shows, which is the id of its places history
 * entry (the id the places screen deletes it by), and the texts of its row (a suggestion's title
 * and subtitle, as the row binder shows them).
 */
public final class FavouriteItem extends suggestions.Suggestion {
    public final Object place;

    public FavouriteItem(Object place) {
        this(place, null, null);
    }

    public FavouriteItem(Object place, String title, String subtitle) {
        super(title, subtitle);
        this.place = place;
    }

    /** The row of a saved place (a row of the places presenter's list): its entry's id, titled with the place's id. */
    public static FavouriteItem of(items.IndexedItem item) {
        return new FavouriteItem(item.index, item.place == null ? null : item.place.id, null);
    }
}
