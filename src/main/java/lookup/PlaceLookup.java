package lookup;

import places.PlacesService;

import placesapi.PlacesClient;

/**
 * The places sources of one screen part (the address search or the waypoint actions): the places
 * service and the places host; kind 2 is the route edit screen.
 */
public final class PlaceLookup {
    public final int kind;
    public final PlacesService service;
    public final PlacesClient client;

    public PlaceLookup(int kind, PlacesService service, PlacesClient client) {
        this.kind = kind;
        this.service = service;
        this.client = client;
    }
}
