package handlers;

import address.AddressCoordinator;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

import utils.Pair;

/**
 * The address coordinator's work on a value, by kind: 17 takes the geocoder's setting with the
 * default place (a {@link Pair}) and keeps both.
 */
public final class AddressHandler implements Function<Object, Completable> {
    public final AddressCoordinator coordinator;
    public final int kind;

    public AddressHandler(AddressCoordinator coordinator, int kind) {
        this.coordinator = coordinator;
        this.kind = kind;
    }

    @Override
    public Completable apply(Object value) {
        if (kind != 17) {
            throw new IllegalStateException("AddressHandler kind " + kind);
        }
        Pair pair = (Pair) value;
        return Completable.fromAction(() -> {
            coordinator.routeToItineraries = Boolean.TRUE.equals(pair.first);
            coordinator.defaultPlace = (Optional<Object>) pair.second;
        });
    }
}
