package app.components;

import app.zones.ZoneLocator;

/** The component that gives the zone locator, which finds the service zone of a point. */
public interface LocatorComponent {
    ZoneLocator locator();
}
