package fetch;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Supplier;

import model.Place;

import places.PlacesService;

/**
 * Builds a fetch when it is subscribed to. Kind 17 fetches a search hit's full address through
 * the places service.
 */
public final class PlaceFetch implements Supplier<SingleSource<Object>> {
    public final int kind;
    public final Object service;
    public final Object target;

    public PlaceFetch(int kind, Object service, Object target) {
        this.kind = kind;
        this.service = service;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public SingleSource<Object> get() {
        switch (kind) {
            case 17:
                return (SingleSource) ((PlacesService) service).fetch((Place) target);
            default:
                throw new IllegalArgumentException("No place fetch of kind " + kind);
        }
    }
}
