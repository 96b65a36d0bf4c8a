package app.offer;

/** An offer made for a trip: its details (an app.order.TitleTextView); null while not known. */
public final class OfferState {
    public Object details;
}
