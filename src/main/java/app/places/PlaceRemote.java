package app.places;

import app.network.ApiGateway;

import io.reactivex.rxjava3.functions.Function;

/**
 * The places host: requests go through the gateway, and the converter turns its answer into the
 * places by id (a Map from place id to place).
 */
public final class PlaceRemote {
    public final ApiGateway gateway;
    public final Function<Object, Object> converter;

    public PlaceRemote(ApiGateway gateway, Function<Object, Object> converter) {
        this.gateway = gateway;
        this.converter = converter;
    }
}
