package places;

import app.core2.TagLogger;

/** Updates the passenger's saved places and logs when it fails. */
public final class SavedPlacesUpdater {
    public final TagLogger logger = TagLogger.forClass(SavedPlacesUpdater.class);
}
