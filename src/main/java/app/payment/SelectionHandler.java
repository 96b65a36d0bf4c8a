/*
 * Handles the navigation result returned after a stop row is edited. When the result is BACK, it
 * puts the row at index back into the owner's stops adapter, rebuilt from the saved payload.
 * Action 0 treats the owner as a MultiStopPresenter and any other action as an OrderPresenter, so
 * a mismatched owner fails at the cast.
 */
package app.payment;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Consumer;

import analytics.Analytics;
import app.dispatch8.PresenterDependencies;
import app.order3.OrderPresenter;
import app.handlers.BasePresenter;
import app.presenter.NavTarget;
import geo.Location;
import model.StopRef;
import route.RoutePoint;
import stops.StopEntry;
import stops.StopList;

public final class SelectionHandler implements Consumer {

    public final int action;
    public final BasePresenter owner;
    public final int index;
    /**
     * Holds the row's type, stop and Maybe in first, second and third, rebuilt into a StopItem on
     * BACK.
     */
    public final PresenterDependencies payload;
    public SelectionHandler(BasePresenter presenterBase, int i, PresenterDependencies presenterPayload, int action) {
        this.action = action;
        this.owner = presenterBase;
        this.index = i;
        this.payload = presenterPayload;
    }

    @Override
    public final void accept(Object obj_) {
        int ix = this.index;

        PresenterDependencies payload = this.payload;
        NavTarget back = NavTarget.BACK;
        BasePresenter base = this.owner;

        switch (action) {
            case 0:
                MultiStopPresenter this_ = (MultiStopPresenter) base;

                NavTarget result = (NavTarget) obj_;
                // BACK restores the saved row at index; any other result for the multi-stop owner
                // logs the edit event instead.
                if (result == back) {
                    this_.stopsList.set(ix, new StopEntry(
                                    (StopList) payload.first,
                                    (StopRef) payload.second,
                                    (Maybe) payload.third));
                } else {
                    Analytics.logEvent("Order_MultipleDropoff_Edit");
                }
                break;
            default:
                OrderPresenter this_2 = (OrderPresenter) base;

                NavTarget result2 = (NavTarget) obj_;

                // For the order owner, any result other than BACK leaves the list untouched.
                if (result2 == back) {
                    RoutePoint point = this_2.orderSummary.getPoint(ix);
                    point.route = payload.first;
                    point.location = (Location) payload.second;
                    point.details = payload.third;
                }
                break;
        }
    }
}
