package api;

/**
 * The backend's location lookup service, reached through a LocationHolder.
 */
public interface LocationApi {
    /** What the backend knows about the request's point. */
    io.reactivex.rxjava3.core.Single fetchLocation(app.order.LocationRequest request);
}
