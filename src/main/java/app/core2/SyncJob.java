/*
 * Starts a one-shot background refresh in which a value loaded from the shared locator repository
 * becomes an optional step and then a completable, and keeps the subscription in this job's
 * disposable set. The constructor only stores its three arguments, and each call to refresh adds
 * one more subscription to the set.
 */
package app.core2;

import app.device.ObserverFactory;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableSubscribeOn;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapMaybe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

import app.locator.ServiceLocator;

import app.payment.ui.PaymentErrorConsumer;

import app.wallet.NoOpAction;

import app.adapter.CallbackAdapter;

import app.dispatch7.CallbackDispatcher;

public final class SyncJob {
    public final ObserverFactory service;
    public final String tag;
    public final String key;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public SyncJob(ObserverFactory service, String tag, String key) {
        this.service = service;
        this.tag = tag;
        this.key = key;
    }

    /**
     * Builds load -> maybe -> completable and runs it on Schedulers.io(); the subscription is added
     * to disposables so clearing that set cancels a refresh still in flight.
     */
    public final void refresh() {
        // init must run first, because the next line reads the repository from static locator
        // state.
        ServiceLocator.init();
        Single single = ServiceLocator.repository.loadSingle();
        SingleFlatMapMaybe maybe = new SingleFlatMapMaybe(single, new CallbackAdapter(17));
        // The dispatcher receives this job, so the completable step can reach its fields.
        MaybeFlatMapCompletable completable = new MaybeFlatMapCompletable(maybe, new CallbackDispatcher(this, 17));
        Scheduler scheduler = Schedulers.io();
        Objects.requireNonNull(scheduler, "scheduler is null");
        // Because an error consumer is passed, a failed refresh goes to that consumer instead of
        // surfacing as an unhandled RxJava error.
        Disposable disposable = new CompletableSubscribeOn(completable, scheduler)
                .subscribe(new NoOpAction(2), new PaymentErrorConsumer(5));
        disposables.add(disposable);
    }
}
