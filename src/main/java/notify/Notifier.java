package notify;

import places.PlaceSource;

/** Tells the order screen about changes of the saved places of its source. */
public final class Notifier {
    public final PlaceSource source;

    public Notifier(PlaceSource source) {
        this.source = source;
    }
}
