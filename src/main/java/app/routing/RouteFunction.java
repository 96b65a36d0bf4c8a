package app.routing;

import app.messages.PlaceRequest;
import app.navigation.NavigationHandler;

import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Function;

/** Kind 2: reads the place a request names and routes the navigation handler to it. */
public final class RouteFunction implements Function<Object, MaybeSource<Object>> {
    public final NavigationHandler handler;
    public final int kind;

    public RouteFunction(NavigationHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public MaybeSource<Object> apply(Object request) {
        if (kind != 2) {
            throw new IllegalStateException("Unknown route function " + kind);
        }
        return handler.places.database.placeDao.find((PlaceRequest) request).doOnSuccess(handler.routes::onNext);
    }
}
