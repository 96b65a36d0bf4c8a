package app.bootstrap2;

/**
 * Holds two parts that are used together; kind 17 is the route edit screen's place list models
 * (first the address search, second the saved places). The remote config's fetcher holds the
 * config service (first) and the tracer that times each fetch (second).
 * Holds two parts that a screen uses together; kind 17 is the route edit screen's place list
 * models (first the address search, second the saved places); kind 0 is the fare details screen's
 * handler (first) with the units it shows distances in (second).
 */
public final class DispatchAdapter {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchAdapter(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** The fetcher's last fetch, in epoch millis (0 before the first). */
    public long getLastFetchTime() {
        return ((app.recaptcha2.RemoteConfigService) first).getLastFetchTime();
    }

    /**
     * Fetches the config values, timed by the tracer as "remote_config_fetching", and puts them in
     * use; the answer tells whether new values were put in use.
     */
    public io.reactivex.rxjava3.core.Single<Boolean> fetch() {
        app.recaptcha2.RemoteConfigService service = (app.recaptcha2.RemoteConfigService) first;
        return io.reactivex.rxjava3.core.Completable.defer(() -> {
            app.recaptcha2.TraceHandle trace = ((app.recaptcha2.TraceFactory) second).newTrace("remote_config_fetching");
            return service.fetchConfig().doOnTerminate(new app.tracing.TraceStopAction(trace, 25));
        }).andThen(io.reactivex.rxjava3.core.Single.fromCallable(service::activate));
    }

    /** Kind 0: a screen's handler and the data it shows. */
    public DispatchAdapter(Object first, Object second) {
        this(0, first, second);
    }

    /** Kind 0: the screen's handler (the fare details screen's app.fare.FareScreenHandler). */
    public Object getScreen() {
        return first;
    }

    /** Kind 0: the units the screen's distances are in (a model.UnitSettings; null for kilometres). */
    public Object getUnits() {
        return second;
    }
}
