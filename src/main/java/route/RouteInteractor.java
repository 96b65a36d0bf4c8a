package route;

/** What builds a route between the chosen places: it logs through its logger (an app.core2.TagLogger). */
public interface RouteInteractor {
    Object getLogger();
}
