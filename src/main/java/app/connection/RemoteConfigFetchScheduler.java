/*
 * Keeps remote config fresh by fetching once twelve hours have passed since the last fetch. attach
 * takes the repository and a handler and calls fetchIfDue, which either starts a deferred fetch
 * right away or posts fetchRunnable on the handler for the remaining time. Only one fetch
 * subscription runs at a time, and only one delayed run stays queued, since each new post first
 * removes the old one. detach removes any queued run and drops the handler and settings, which
 * makes fetchIfDue and scheduleFetch do nothing.
 */
package app.connection;

import app.dispatch2.RunnableTask;

import backoff.BackoffPolicy;

import app.core2.TagLogger;

import app.recaptcha2.RemoteConfigService;

import app.remote.TaskSupplier;

import fetch.RemoteFetchObserver;

import remoteconfig.RemoteConfigRepository;

import threading.Handler;

import app.payment.card.TextJoiner;

import numberformat.Formats;

import context.AppContext;

import plugin.Plugin;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;

public final class RemoteConfigFetchScheduler implements Plugin {
    public final BackoffPolicy backoff;
    public RemoteConfigRepository settings;
    public Disposable fetchSubscription;
    public Handler handler;
    public boolean started;
    public final RunnableTask fetchRunnable = new RunnableTask(this, 17);
    public final TagLogger log = TagLogger.forClass(RemoteConfigFetchScheduler.class);

    public RemoteConfigFetchScheduler() {
        // Delays of 1, 5 and 30 minutes in milliseconds; index starts at the first entry and
        // lastIndex marks the third.
        long[] backoffDelays = {60000, 300000, 1800000};
        BackoffPolicy backoffPolicy = new BackoffPolicy(0);
        backoffPolicy.delays = backoffDelays;
        backoffPolicy.lastIndex = backoffDelays.length - 1;
        backoffPolicy.index = 0;
        this.backoff = backoffPolicy;
    }

    @Override
    public final void attach(AppContext target) {
        if (!this.started) {
            this.started = true;
            this.settings = (RemoteConfigRepository) target.providers.remoteConfig.get();
            this.handler = target.getHandler();
            fetchIfDue();
        }
    }

    @Override
    public final void detach(AppContext target) {
        if (this.started) {
            this.started = false;
            // Removing the callback first keeps a queued run from firing after detach.
            this.handler.removeCallbacks(this.fetchRunnable);
            this.handler = null;
            this.settings = null;
        }
    }

    public final void fetchIfDue() {
        // Does nothing while detached or while an earlier fetch subscription is still live.
        if (this.settings != null) {
            Disposable disposable = this.fetchSubscription;
            if (disposable == null || disposable.isDisposed()) {
                long timeUntilFetch = timeUntilNextFetch(this.settings);
                if (timeUntilFetch == 0) {
                    RemoteConfigRepository remoteConfigRepository = this.settings;
                    remoteConfigRepository.getClass();
                    // The values are due again: a fetch is wanted, though the last one that brought
                    // values marked none wanted (remoteConfigNeedFetch).
                    remoteConfigRepository.storage.putString("remoteConfigNeedFetch", Boolean.TRUE.toString());
                    this.fetchSubscription = Completable.defer(new TaskSupplier(remoteConfigRepository, 7)).subscribe(new RemoteFetchObserver(this, 2));
                } else {
                    // Waits at least one minute, so a time left of 10 seconds still becomes 60000
                    // ms.
                    scheduleFetch(Math.max(60000, timeUntilFetch));
                }
            }
        }
    }

    public final void scheduleFetch(long timeUntilFetch) {
        Handler handler = this.handler;
        if (handler != null) {
            // Any earlier run is removed first, so only the latest delay stays queued.
            handler.removeCallbacks(this.fetchRunnable);
            this.handler.postDelayed(this.fetchRunnable, timeUntilFetch);
            Formats formats = Formats.instance;
            StringBuilder timeUntilStr = new StringBuilder();
            // Hours are shown only when at least one full hour is left: 7500000 ms gives 2 hours
            // and (7500000 % 3600000) / 60000 = 5 minutes, while 60000 ms shows only 1 minute.
            if (timeUntilFetch / 3600000 > 0) {
                timeUntilStr.append(formats.numbers.format((timeUntilFetch / 3600000)));
                timeUntilStr.append(formats.strings.hourUnit());
                timeUntilStr.append(' ');
            }
            timeUntilStr.append(formats.numbers.format((timeUntilFetch % 3600000) / 60000));
            timeUntilStr.append(' ');
            timeUntilStr.append(formats.strings.minuteUnit());
            String w = TextJoiner.concat("Requested Remote Config fetch in ", timeUntilStr.toString());
            this.log.info(w);
        }
    }

    /**
     * Returns milliseconds until twelve hours (43200000 ms) have passed since the last fetch: a
     * fetch 10 hours ago gives 43200000 - 36000000 = 7200000.
     */
    public static long timeUntilNextFetch(RemoteConfigRepository rc) {
        long sinceLastFetch = System.currentTimeMillis() - rc.source.service.getLastFetchTime();
        // A negative gap, from a last fetch time in the future, or one past twelve hours counts as
        // due now; exactly twelve hours gives 0 from the subtraction below.
        if (sinceLastFetch < 0 || sinceLastFetch > 43200000) {
            return 0;
        }
        return 43200000 - sinceLastFetch;
    }
}
