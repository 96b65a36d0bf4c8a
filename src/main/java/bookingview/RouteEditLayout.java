package bookingview;

import app.screen.BaseScreenModel;
import app.state.PresenterBase;
import app.state.ServiceSettings;

import com.lanviren.taxi.passenger.R;

/**
 * The model of the route editor: the toolbar, the pickup and destination address fields, the
 * confirm button's icon and the confirm action.
 */
public final class RouteEditLayout extends BaseScreenModel {
    public final IconTitleState toolbar = new IconTitleState(this, host -> findView(host, R.id.routeEdit_toolbar));
    public final ServiceSettings pickupField = addInput(host -> findView(host, R.id.edit_waypoints_pickupField));
    public final ServiceSettings destinationField = addInput(host -> findView(host, R.id.edit_waypoints_destinationField));
    public final IconTitleState confirmButton = new IconTitleState(this, host -> findView(host, R.id.routeEdit_confirmButton));
    public final IconTitleState confirmAction = new IconTitleState(this, host -> findView(host, R.id.routeEdit_confirmAction));

    public RouteEditLayout(PresenterBase presenter) {
        super(presenter);
    }
}
