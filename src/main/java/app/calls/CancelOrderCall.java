package app.calls;

import app.cancel.CancelInfo;
import app.domain.ResultItem;
import app.executor.ThreadExecutor;
import app.model.TripInfo;
import app.order.TripStatus;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.schedulers.Schedulers;

import session.FirebaseSession;

/**
 * The request that cancels a trip: the trip's pickup, its status when the passenger cancelled,
 * what the passenger chose (reason, own text, commission confirmed) and the offer's item when the
 * trip has one. Each subscription sends it over the session (as its order cancel, whose answer is
 * a model.CancelResult), the work running on the executor and the answer observed on the scheduler.
 */
public final class CancelOrderCall implements Supplier<SingleSource<Object>> {
    public final FirebaseSession session;
    public final TripInfo pickup;
    public final TripStatus status;
    public final CancelInfo info;
    public final ResultItem item;
    public final ThreadExecutor executor;
    public final Scheduler scheduler;

    public CancelOrderCall(FirebaseSession session, TripInfo pickup, TripStatus status, CancelInfo info,
            ResultItem item, ThreadExecutor executor, Scheduler scheduler) {
        this.session = session;
        this.pickup = pickup;
        this.status = status;
        this.info = info;
        this.item = item;
        this.executor = executor;
        this.scheduler = scheduler;
    }

    @Override
    public SingleSource<Object> get() {
        // It goes out as the session's order cancel: the trip's order, the reason, the text and
        // whether the passenger accepted the cancellation fee.
        Single<Object> call = session.cancelOrder(pickup.value, new cancellation.CancelRequest(info.reason, null), info.comment,
                info.withoutCommission).cast(Object.class);
        if (executor != null) {
            call = call.subscribeOn(Schedulers.from(executor));
        }
        return scheduler != null ? call.observeOn(scheduler) : call;
    }
}
