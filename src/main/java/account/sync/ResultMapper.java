package account.sync;

import app.core2.TagLogger;
import app.dispatch4.ActionSupplier;
import app.dispatch9.EnumRegistry;
import app.dns.IndexedListFunction;
import app.payment.ui.PaymentErrorConsumer;
import tasks.IndexedTask;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromRunnable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableConcatWithCompletable;

import java.util.Objects;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Index 0 splits requested keys into cached hits and keys still to fetch; any other index emits
 * the results, persists them and maps them back to the ids.
 */
public final class ResultMapper implements Function {

    public final int index;
    public final ItemRepository repository;
    public final List ids;

    public ResultMapper(ItemRepository repository, List ids, int i) {
        this.index = i;
        this.repository = repository;
        this.ids = ids;
    }

    @Override
    public Object apply(Object results) {
        int i2 = index;
        Map m = (Map) results;
        switch (i2) {
            case 0: {
                ItemRepository repo = repository;
                repo.getClass();
                List pending = ids;
                HashMap found = ItemRepository.filterByKeys(m, pending);
                // Mutates the caller's list: afterwards it holds only the keys not found in the
                // cache.
                pending.removeAll(found.keySet());
                Observable fromCache = Observable.just(found);
                // Cached items are emitted first; the network is called only for what is still
                // missing.
                if (pending.size() > 0) {
                    Observable fromNetwork = Observable.defer(() -> repo.fetch(pending));
                    fromCache.getClass();
                    Objects.requireNonNull(fromNetwork, "other is null");
                    fromCache = Observable.concat(fromCache, fromNetwork);
                }
                return fromCache;
            }
            default: {
                ItemRepository repo2 = repository;
                repo2.getClass();
                Observable emitter = Observable.just(m);
                EnumRegistry store = repo2.store;
                store.getClass();
                IndexedTask writer = new IndexedTask(13, store, m);
                Completable write = new CompletableFromRunnable(writer);
                TagLogger logger = repo2.logger;
                Objects.requireNonNull(logger);
                // A failed store write is logged, and the following step then completes normally,
                // so the results are still emitted.
                Completable handled = write.doOnError(new PaymentErrorConsumer(logger, 4));
                Completable chained = handled.onErrorComplete();
                emitter.getClass();
                Objects.requireNonNull(chained, "other is null");
                ObservableConcatWithCompletable combined = new ObservableConcatWithCompletable(emitter, chained);
                return combined.map(new IndexedListFunction(4, ids));
            }
        }
    }
}
