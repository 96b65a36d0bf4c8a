package trips;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import live.LiveIterator;

import orders.TripsQuery;

/**
 * The passenger's trips as the session knows them: those loaded or reported so far, by id, and
 * the streams of trips created, changed and removed. Pages of older trips are asked from the
 * backend session.
 */
public final class TripsSession {
    private final session.FirebaseSession backend;
    private final Map<String, Trip> known = new LinkedHashMap<>();
    public final PublishSubject<Trip> createdTrips = PublishSubject.create();
    public final PublishSubject<Trip> changedTrips = PublishSubject.create();
    public final PublishSubject<Trip> removedTrips = PublishSubject.create();

    /** The known trips, walked over a snapshot. */
    public final Iterable<Trip> trips = new Iterable<Trip>() {
        @Override
        public Iterator<Trip> iterator() {
            return new LiveIterator<>(new ArrayList<>(known.values()));
        }
    };

    public TripsSession(session.FirebaseSession backend) {
        this.backend = backend;
    }

    /** Asks the backend for a page of trips; the answer is the list of trips of the page. */
    public Single<Object> load(TripsQuery query) {
        return backend.send(query);
    }

    /** Takes in the trips of a loaded page: each new one is created, each known one changed. */
    public List<Trip> accept(List<?> page) {
        List<Trip> trips = new ArrayList<>();
        for (Object item : page) {
            Trip trip = (Trip) item;
            Trip previous = known.put(trip.id, trip);
            trips.add(trip);
            if (previous == null) {
                createdTrips.onNext(trip);
            } else {
                changedTrips.onNext(trip);
            }
        }
        return trips;
    }

    /** The known trip with the id (if any) takes the status its order reached, and is changed. */
    public void changeStatus(String id, app.order.TripStatus status) {
        Trip trip = known.get(id);
        if (trip != null && trip.status != status) {
            trip.status = status;
            changedTrips.onNext(trip);
        }
    }

    /** The trip is gone (deleted by the passenger or the backend). */
    public void remove(Trip trip) {
        if (known.remove(trip.id) != null) {
            removedTrips.onNext(trip);
        }
    }
}
