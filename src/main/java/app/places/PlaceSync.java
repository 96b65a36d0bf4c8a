package app.places;

/** Fetches places from the places host and keeps them in the device's database. */
public final class PlaceSync {
    public final PlaceRemote remote;
    public final PlaceDatabase database;

    public PlaceSync(PlaceRemote remote, PlaceDatabase database) {
        this.remote = remote;
        this.database = database;
    }
}
