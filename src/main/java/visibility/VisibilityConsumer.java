package visibility;

import app.booking.RouteEditPresenter;
import app.payment.MultiStopPresenter;

import io.reactivex.rxjava3.functions.Consumer;

import stops.StopEntry;

import waypoints.WaypointEntry;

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
                presenter.stopsList.setAt(index, (StopEntry) picked);
                presenter.updateStops();
                return;
            }
            case 3:
                ((RouteEditPresenter) owner).waypointRepository.replace(index, (WaypointEntry) picked);
                return;
            default:
                throw new IllegalStateException("No pick consumer of kind " + kind);
        }
    }
}
