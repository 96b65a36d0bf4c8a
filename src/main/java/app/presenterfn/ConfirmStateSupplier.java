package app.presenterfn;

import app.booking.ui.PointInfo;
import app.order2.OrderStream;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * Builds, on each subscription, the pickup point's state on the ride order screen (a PointInfo)
 * from whether the pickup is valid, whether the screen is loading and whether it is enabled: no
 * valid pickup shows EMPTY, loading PROGRESS, a disabled screen (the map being moved) DRAGGING,
 * else the time the car needs to the pickup (none for a round trip or with confirming turned off).
 */
public final class ConfirmStateSupplier implements Supplier<ObservableSource<PointInfo>> {
    public final BehaviorSubject<Boolean> validSubject;
    public final OrderStream order;
    public final BehaviorSubject<Boolean> loadingSubject;
    public final boolean confirmEnabled;
    public final BehaviorSubject<Boolean> enabledSubject;
    public final boolean roundTrip;

    public ConfirmStateSupplier(BehaviorSubject<Boolean> validSubject, OrderStream order, BehaviorSubject<Boolean> loadingSubject,
            boolean confirmEnabled, BehaviorSubject<Boolean> enabledSubject, boolean roundTrip) {
        this.validSubject = validSubject;
        this.order = order;
        this.loadingSubject = loadingSubject;
        this.confirmEnabled = confirmEnabled;
        this.enabledSubject = enabledSubject;
        this.roundTrip = roundTrip;
    }

    @Override
    public ObservableSource<PointInfo> get() {
        return Observable.combineLatest(validSubject, loadingSubject, enabledSubject, (valid, loading, enabled) -> {
            if (!valid) {
                return new PointInfo(PointInfo.EMPTY, null);
            }
            if (loading) {
                return new PointInfo(PointInfo.PROGRESS, null);
            }
            if (!enabled) {
                return new PointInfo(PointInfo.DRAGGING, null);
            }
            Long time = roundTrip || !confirmEnabled ? null : order.arrivalEstimate.get();
            return new PointInfo(PointInfo.TIME, time);
        });
    }
}
