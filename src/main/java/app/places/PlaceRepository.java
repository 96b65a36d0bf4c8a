package app.places;

import app.core2.TagLogger;

/** Reads places from the device's database. */
public final class PlaceRepository {
    public final TagLogger logger = TagLogger.forClass(PlaceRepository.class);
    public final PlaceDatabase database;

    public PlaceRepository(PlaceDatabase database) {
        this.database = database;
    }
}
