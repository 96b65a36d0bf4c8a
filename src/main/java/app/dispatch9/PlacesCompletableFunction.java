package app.dispatch9;

import account.sync.EntryMapper;
import account.sync.EntryRepository;

import app.payment.PlacesPresenter;

import io.reactivex.rxjava3.functions.Function;

import app.domain.ResultItem;

import model.PlaceRef;
import model.WaypointData;

/**
 * Steps of PlacesPresenter that end in a Completable; kind 3 keeps the address that the user
 * picked on the address screen (its waypoint, as RxFunctionAdapter 27 reads it: the hint's name at
 * the location found) among the saved places (an address seen before is only marked used now).
 */
public final class PlacesCompletableFunction implements Function {
    public final PlacesPresenter presenter;
    public final int kind;

    public PlacesCompletableFunction(PlacesPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) throws Throwable {
        switch (kind) {
            case 3: {
                WaypointData address = (WaypointData) value;
                EntryRepository repository = (EntryRepository) presenter.orderRepository.b;
                // A point picked on the map has no name: it is titled by its coordinates, as the route
                // editor's stops are.
                PlaceRef place = new PlaceRef(address.name != null || address.location == null ? address.name
                        : String.format(java.util.Locale.US, "%.5f, %.5f", address.location.latitude, address.location.longitude));
                if (address.location != null) {
                    place.coordinates = new ResultItem(address.location.latitude, address.location.longitude);
                }
                return new EntryMapper(repository, 0).apply(place);
            }
            default:
                throw new IllegalStateException("No places step of kind " + kind);
        }
    }
}
