package app.geo;

import app.location.GeoService;

/** What a screen asks for the coordinates of the addresses it shows: the geocoding service. */
public final class CoordinateRequest {
    public final GeoService service;

    public CoordinateRequest(GeoService service) {
        this.service = service;
    }
}
