package app.model;

import model.GeoPoint;

/** A customer's address: its point and its parts, each null when unknown. */
public final class Address {
    public GeoPoint location;
    public String houseNumber;
    public String street;
    public String subLocality;
    public String locality;
    public String city;
    public String district;
    public String province;
    public String country;
    public String postCode;
    public String countryCode;
    public String poiName;
    public String premise;

    public Address(GeoPoint location) {
        this.location = location;
    }
}
