package app.media;

import app.domain.ResultItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the locations newer than the last one it kept ({@link #last}), so that a pipeline never
 * passes on a location it (or the pipeline it follows) already covered.
 */
public final class LocationFilter {
    /** The last location kept; null before any. */
    public ResultItem last;

    /** Whether the location is newer than the last one (any location is, before the first). */
    public boolean accepts(ResultItem location, ResultItem last) {
        return last == null || location.timestamp > last.timestamp;
    }

    /** The locations that are newer than the one before them kept, in order; {@link #last} moves with them. */
    public ArrayList filter(List locations) {
        ArrayList kept = new ArrayList(locations.size());
        for (ResultItem location : (List<ResultItem>) locations) {
            if (accepts(location, last)) {
                last = location;
                kept.add(location);
            }
        }
        return kept;
    }
}
