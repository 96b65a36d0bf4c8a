package places;

import app.core2.TagLogger;

/** The saved places updates: where a failed update of the saved places is logged. */
public final class SavedPlacesUpdater {
    public final TagLogger logger = TagLogger.forClass(SavedPlacesUpdater.class);
}
