package app.tracking;

import app.domain.ResultItem;

import java.util.AbstractList;
import java.util.ArrayList;

/** Hears the locations a {@link LocationSource} gives, one by one or as batches. */
public interface LocationListener {
    /** A new location. */
    void onLocation(ResultItem location);

    /** A batch of new locations, oldest first. */
    void onLocationsUpdate(AbstractList locations);

    /** Locations recorded earlier (while the source was behind), oldest first. */
    void onBackwardLocations(ArrayList locations);

    /** The answer to a request for locations: whether it succeeded and its locations (null when it failed). */
    void onLocationsResult(boolean isSuccessful, AbstractList locations);
}
