package app.tracking;

import app.domain.ResultItem;

/** Gives the device's locations to its listeners. */
public interface LocationSource {
    void addListener(LocationListener listener);

    void removeListener(LocationListener listener);

    /** Asks for the locations after the given one. */
    void requestLocation(ResultItem location);
}
