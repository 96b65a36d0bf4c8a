package app.wallet;

import app.services.ServiceHolder;
import app.tripevents.TripEventSource;

/** The part of the parent graph that child components read: the backend services and trip events. */
public interface ParentComponent {
    ServiceHolder getServiceHolder();

    TripEventSource getTripEventSource();
}
