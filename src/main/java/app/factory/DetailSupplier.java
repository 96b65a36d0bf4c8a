package app.factory;

import app.transition.TransitionAnim;
import model.WaypointData;
import app.payment.AddressPresenter;
import app.payment.MapPresenter;
import app.payment.WaypointPresenter;

import java.util.function.Supplier;

/** Creates the UI screen for a waypoint target. */
public final class DetailSupplier implements Supplier {
    public final int kind;
    public final ComponentHolder owner;
    public final WaypointData target;
    public DetailSupplier(ComponentHolder owner, WaypointData t, int kind) {
        this.kind = kind; this.owner = owner; this.target = t;
    }

    @Override
    public final Object get() {
        // Every branch uses TO_BOTTOM. Kind 0 opens the map with true, and unlisted kinds open the
        // waypoint screen.
        switch (kind) {
        case 1:
            AddressPresenter a1 = new AddressPresenter(owner.hostNavigator(), target);
            a1.transition = TransitionAnim.TO_BOTTOM;
            return a1;
        case 0:
            MapPresenter m0 = new MapPresenter(owner.screenContext(), target, true);
            m0.transition = TransitionAnim.TO_BOTTOM;
            return m0;
        default:
            app.core.PresenterContext context = owner.presenterContext();
            // A point with no result starts at the last located one, which the presenter reads from
            // the app graph's session store as it is made: it is injected from the app's graph,
            // whose store takes the device's last known location first (when there is one).
            com.lanviren.taxi.android.application.PassengerApplication application =
                    (com.lanviren.taxi.android.application.PassengerApplication) owner.context.getApplicationContext();
            context.graph = application.getAppGraph();
            com.google.android.gms.tasks.Task<android.location.Location> last = application.getLocationMonitor().locationClient.getLastLocation();
            if (last.isSuccessful() && last.getResult() != null) {
                context.graph.getSessionStoreKeys().repository.update(app.base.BaseActivity.locatedAt(last.getResult().getLatitude(), last.getResult().getLongitude()));
            }
            WaypointPresenter w = new WaypointPresenter(context, target);
            w.transition = TransitionAnim.TO_BOTTOM;
            return w;
        }
    }


}
