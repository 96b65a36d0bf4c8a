package app.dispatch9;

import account.sync.EntryMapper;
import account.sync.EntryRepository;

import app.payment.PlacesPresenter;

import io.reactivex.rxjava3.functions.Function;

import model.Address;
import model.PlaceRef;

/**
 * Steps of PlacesPresenter that end in a Completable; kind 3 keeps the address that the user
 * picked on the address screen among the saved places (an address seen before is only marked used
 * now).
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
                Address address = (Address) value;
                EntryRepository repository = (EntryRepository) presenter.orderRepository.b;
                return new EntryMapper(repository, 0).apply(new PlaceRef(address.value.text));
            }
            default:
                throw new IllegalStateException("No places step of kind " + kind);
        }
    }
}
