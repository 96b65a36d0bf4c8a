/*
 * Wires four streams to the EventHub as soon as it is constructed: the host's tip changes, its
 * billing purchase results, its card selections and the settings subject. Each stream goes through
 * flatMapCompletable with a CompletableDispatcher whose mode matches that stream's item type.
 * Every resulting subscription is kept in one CompositeDisposable. refresh() adds more
 * subscriptions to the same container.
 */
package account.sync;

import app.dns.RxFunctionAdapter;
import app.bootstrap.SubjectHolder;
import catalog.TipsCatalog;
import app.dispatch.DispatchingHandler;
import app.dispatch9.EventHub;
import order.RefreshRequest;
import tipshost.TipsHost;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapCompletableCompletable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Objects;

public final class TipsSubscriptions {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final TipsHost host;
    public final EventHub repository;

    public TipsSubscriptions(TipsHost host, EventHub repository, SubjectHolder initialSettingsSent) {
        this.host = host;
        this.repository = repository;
        Observable tipChanges = host.tipChanges;
        TipsCatalog catalog = host.catalog;
        Objects.requireNonNull(catalog);
        // Dispatcher mode 0 casts each item to List, so the stream that y returns must emit lists.
        Observable c = tipChanges.map(new DispatchingHandler(catalog, 24));
        Objects.requireNonNull(repository);
        // With delayErrors false, the first failing Completable ends this subscription. The bare
        // subscribe() has no error handler, so that error goes to RxJavaPlugins.
        Disposable iab = new ObservableFlatMapCompletableCompletable<>(c, new CompletableDispatcher(repository, 0), false).subscribe();
        PublishSubject o2 = host.billing.client.purchaseResults;
        Disposable iab2 = new ObservableFlatMapCompletableCompletable<>(o2, new CompletableDispatcher(repository, 1), false).subscribe();
        PublishSubject o3 = host.cardSelections;
        Disposable iab3 = new ObservableFlatMapCompletableCompletable<>(o3, new CompletableDispatcher(repository, 2), false).subscribe();
        PublishSubject subject = initialSettingsSent.getSubject();
        // Mode 3 takes the dispatcher's default branch, which expects SettingsSignal items.
        CompletableDispatcher settingsDispatcher = new CompletableDispatcher(repository, 3);

        disposables.addAll(iab, iab2, iab3,
                new ObservableFlatMapCompletableCompletable<>(subject, settingsDispatcher, false).subscribe());
    }

    /**
     * Each call sends a new RefreshRequest through the billing client and keeps that subscription
     * in disposables alongside the constructor's four.
     */
    public final void refresh() {
        RefreshRequest request = new RefreshRequest();
        Disposable iab = host.billing.client.request(request)
                                .onErrorComplete(new RxFunctionAdapter(19))
                                .subscribe();
        disposables.add(iab);
    }
}
