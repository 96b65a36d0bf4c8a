package app.zones;

import app.bootstrap.CityRepository;
import app.components.LocatorComponent;
import app.services.ServiceHolder;
import app.tripevents.TripEventSource;
import app.wallet.ParentComponent;

/**
 * The part of the parent graph that a map screen's child graph reads: the zone locator, whose
 * region lookup is the city repository's (the zones it keeps in its tile cache). A map screen
 * serves no wallet: it has no backend services holder or trip events (null).
 */
public final class ZoneComponent implements ParentComponent, LocatorComponent {
    public final CityRepository cities;

    public ZoneComponent(CityRepository cities) {
        this.cities = cities;
    }

    @Override
    public ZoneLocator locator() {
        return new ZoneLocator(cities::zoneAt);
    }

    @Override
    public ServiceHolder getServiceHolder() {
        return null;
    }

    @Override
    public TripEventSource getTripEventSource() {
        return null;
    }
}
