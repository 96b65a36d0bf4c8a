package favourites;

/** One row of the saved places list: the place it shows. */
public final class FavouriteItem {
    public final Object place;

    public FavouriteItem(Object place) {
        this.place = place;
    }
}
