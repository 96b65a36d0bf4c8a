/*
 * Supplies, by id, either a shared order stream or a copy of stored keys for an OrderStream owner.
 * Id 0 builds a refresh-driven stream that replays its latest value to late subscribers. Any other
 * id copies the keys of the gateway source's store into a new set.
 */
package app.order2;

import account.sync.ObservableBinder;

import app.fensatix.PaymentMethodsFlow;

import app.dispatch8.MultiTypeHandler;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.ObjectHelper;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import io.reactivex.rxjava3.internal.operators.observable.ObservableReplay;
import io.reactivex.rxjava3.observables.ConnectableObservable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.HashSet;
import java.util.function.Supplier;

public final class StreamSupplier implements Supplier {
    public final int id;
    public final OrderStream owner;

    public StreamSupplier(OrderStream orderStream, int id) {
        this.id = id;
        this.owner = orderStream;
    }

    @Override
    public Object get() {

        switch (id) {
            case 0: {
                final OrderStream owner = this.owner;
                final PaymentMethodsFlow orderSync = owner.orderSync;
                // switchMap drops the previous refresh's inner stream each time refreshSubject
                // emits, so only the newest refresh feeds the output.
                final Observable observable = ((BehaviorSubject) orderSync.refreshSubject)
                        .switchMap(new MultiTypeHandler(17, orderSync, owner));
                ObjectHelper.verifyPositive(1, "bufferSize");
                // A replay of size 1 under refCount connects on the first subscriber and shares
                // one upstream among all. Newcomers get the last item, and the upstream is
                // disconnected when the last subscriber leaves.
                final ConnectableObservable replay = ObservableReplay.create(observable, 1, false);
                return new ObservableRefCount<>(replay);
            }

            default:
                // A new set is returned, so callers may change it without touching the store.
                return new HashSet<>(((ObservableBinder) owner.gateway.source).store.items.keySet());
        }
    }
}
