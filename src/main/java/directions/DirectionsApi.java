package directions;

import io.reactivex.rxjava3.core.Single;
import model.RouteRequest;

/** Asks for the routes between places. */
public interface DirectionsApi {
    /** The routes for the request, as the directions service answers them. */
    Single<Object> route(RouteRequest request);
}
