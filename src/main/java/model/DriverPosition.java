package model;

/** Where a trip's driver is, as the backend reports it. */
public final class DriverPosition {
    public GeoPoint location;
}
