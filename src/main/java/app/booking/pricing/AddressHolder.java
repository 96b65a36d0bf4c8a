package app.booking.pricing;

import model.GeoAddress;

/** Keeps the last address found (by geocoding) for the point a price is asked for. */
public final class AddressHolder {
    public GeoAddress lastAddress;
}
