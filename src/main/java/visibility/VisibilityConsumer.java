package visibility;

import app.booking.RouteEditPresenter;
import app.payment.MultiStopPresenter;

import io.reactivex.rxjava3.functions.Consumer;

import stops.StopEntry;


/**
 * Puts the point that the user picked into the route at its index: kind 2 a stop of the stops
 * screen (then shown anew), kind 3 a point of the route editor.
 */
public final class VisibilityConsumer implements Consumer {
    public final int index;
    public final int kind;
    public final Object owner;

    public VisibilityConsumer(int index, int kind, Object owner) {
        this.index = index;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(Object picked) {
        switch (kind) {
            case 2: {
                MultiStopPresenter presenter = (MultiStopPresenter) owner;
                // The route editor puts its pick into the stops itself and closes with no stop (or back).
                if (picked instanceof StopEntry) {
                    presenter.stopsList.setAt(index, (StopEntry) picked);
                }
                presenter.updateStops();
                return;
            }
            case 3:
                if (picked instanceof app.model.Waypoint && ((app.model.Waypoint) picked).location != null) {
                    // A point chosen on the route editor's map: an entry for the place at its
                    // location, titled by its coordinates.
                    app.model.Waypoint point = (app.model.Waypoint) picked;
                    model.WaypointAddress address = new model.WaypointAddress(point.kind);
                    address.location = new model.GeoPoint(point.location.latitude, point.location.longitude);
                    address.title = String.format(java.util.Locale.US, "%.5f, %.5f", point.location.latitude, point.location.longitude);
                    picked = ((RouteEditPresenter) owner).waypointRepository.entryFor(address);
                }
                ((RouteEditPresenter) owner).waypointRepository.set(index, (StopEntry) picked);
                // As for a place picked from the list: the route's steps are checked again, and the
                // editor closes once they are done.
                ((RouteEditPresenter) owner).routeController.onResumed();
                return;
            default:
                throw new IllegalStateException("No pick consumer of kind " + kind);
        }
    }
}
