package app.presenterfn;

import app.order3.RideOrderPresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Set;

/**
 * Follows the order flow's states once for the ride order screen when its route is shown again:
 * the first set of states (the current one) becomes the screen's waypoint states and the confirm
 * button is updated; then it stops following.
 */
public final class RouteObserver implements Observer<Object> {
    public final RideOrderPresenter presenter;
    private Disposable upstream;

    public RouteObserver(RideOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        upstream = d;
    }

    @Override
    public void onNext(Object states) {
        upstream.dispose();
        presenter.waypointStates = (Set) states;
        presenter.updateConfirmEnabled();
    }

    @Override
    public void onError(Throwable e) {
        presenter.logger.error("Order states failed", e);
    }

    @Override
    public void onComplete() {
    }
}
