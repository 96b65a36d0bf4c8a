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
                PlaceRef place = new PlaceRef(address.name);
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
