package trip;

import app.handlers.ChildViews;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import items.EtaItem;
import items.ServiceInfoItem;

import java.util.ArrayList;
import java.util.List;

import route.RouteSummary;

/**
 * The rows of the order screen's route: the ETA row, the service info row and the route's points.
 * Started, it lists the route anew on each change of the route; each listing is told to
 * {@link #updates()} with how it is to be drawn.
 */
public final class TripView implements ChildViews.Child {
    public final RouteSummary route;
    public final Observable routeChanges;
    public final ArrayList etaItems = new ArrayList();
    public final ServiceInfoItem serviceInfoItem = new ServiceInfoItem();
    private final ArrayList items = new ArrayList();
    private final PublishSubject<List> updates = PublishSubject.create();
    private Disposable routeSubscription;

    public TripView(RouteSummary route, Observable routeChanges) {
        this.route = route;
        this.routeChanges = routeChanges;
        EtaItem eta = new EtaItem();
        eta.setListener(this::refresh);
        etaItems.add(eta);
    }

    /** Lists the route now and after each change of it. */
    public void start() {
        if (routeSubscription == null) {
            listRoute();
            routeSubscription = routeChanges.subscribe(change -> {
                listRoute();
                refresh();
            });
        }
    }

    @Override
    public void stop() {
        if (routeSubscription != null) {
            routeSubscription.dispose();
            routeSubscription = null;
        }
    }

    private void listRoute() {
        ArrayList rows = new ArrayList();
        rows.addAll(etaItems);
        if (serviceInfoItem.visible) {
            rows.add(serviceInfoItem);
        }
        rows.addAll(route.points);
        items.clear();
        items.addAll(rows);
    }

    public List getItems() {
        return new ArrayList(items);
    }

    /**
     * Takes the rows to show; animate draws the change animated, scroll keeps the list where it
     * was, relist lists the route's points anew after them.
     */
    public void setItems(List rows, boolean animate, boolean scroll, boolean relist) {
        items.clear();
        items.addAll(rows);
        if (relist) {
            listRoute();
        }
    }

    /** Tells the view to draw the rows as they are now. */
    public void refresh() {
        updates.onNext(new ArrayList(items));
    }

    /** The rows each time they are to be drawn. */
    public Observable<List> updates() {
        return updates;
    }
}
