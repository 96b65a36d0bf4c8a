/*
 * Each call to get builds a deferred search lookup that is delayed by query length and caches its
 * results. A blank query, or one shorter than the session's minimum length, gives an empty Maybe
 * and builds no request. Otherwise a LookupRequest goes through the backend session, ResultMapper
 * 20 maps its response, and subscription to it waits on a timer. Errors are logged and end as an
 * empty completion, and each success goes to a ResultConsumer that caches the list.
 */
package app.bootstrap;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableTimer;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeDelaySubscriptionOtherPublisher;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeDoAfterSuccess;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapMaybe;

import java.util.Objects;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.connection.ErrorLogConsumer;
import app.core2.TagLogger;

import backend.BackendSource;

import events.SearchEvents;

import mappers.ResultMapper;

import model.LookupRequest;
import model.SearchFilter;

import source.DataSource;

import app.text.Strings;

public final class RequestSupplier implements Supplier {

    public final SessionContext holder;
    public final String query;
    public final SearchFilter filter;
    public final Float weight;
    /**
     * This constructor always sets the field to null, so requests carry no tags.
     */
    public final List tags;
    public final String source;

    public RequestSupplier(SessionContext holder, String query, SearchFilter filter, Float weight, String source) {
        this.holder = holder;
        this.query = query;
        this.filter = filter;
        this.weight = weight;
        this.tags = null;
        this.source = source;
    }

    @Override
    public final Object get() {
        SessionContext sessionContext = this.holder;
        SearchEvents store = sessionContext.store;
        String lookupQuery = this.query;
        // Blank queries skip the length check and never reach the backend.
        boolean blank = Strings.isBlank(lookupQuery);
        SearchFilter searchFilter = this.filter;
        Float searchWeight = this.weight;
        Maybe lookupCall;
        if (!blank) {
            int length = lookupQuery.length();
            DataSource remote = store.remote;
            BackendSource backend = (BackendSource) remote;
            // Queries shorter than the session's minQueryLength produce no request.
            if (length >= backend.session.minQueryLength) {
                LookupRequest request = new LookupRequest();
                request.query = lookupQuery;
                request.filter = searchFilter;
                // A missing weight is sent as zero.
                request.weight = searchWeight != null ? searchWeight.floatValue() : 0.0;
                // The token is read from the current session state when get runs, not when the
                // supplier was built.
                request.token = store.sessionInfo.state.current().token();
                request.tags = tags;
                request.source = source;
                Single single = ((BackendSource) remote).session.lookup(request);
                ResultMapper mapper = new ResultMapper(20);
                SingleFlatMapMaybe results = new SingleFlatMapMaybe<>(single, mapper);
                // The delay drops linearly from the configured value at 5 characters to 300 ms at 10 characters.
                int queryLength = lookupQuery.length();
                long delayMs = backend.session.queryDelayMs;
                if (queryLength > 5) {
                    if (queryLength >= 10) {
                        delayMs = 300L;
                    } else {
                        // Example with a configured 800 ms and a 7-character query: 800 - (800 -
                        // 300) * 2 / 5 = 800 - 200 = 600 ms. Queries of 5 characters or fewer keep
                        // the configured value unchanged.
                        delayMs -= (delayMs - 300L) * (queryLength - 5) / 5L;
                    }
                }
                TimeUnit unit = TimeUnit.MILLISECONDS;
                int bufferSize = Flowable.bufferSize();
                Objects.requireNonNull(unit, "unit is null");
                Scheduler scheduler = store.scheduler;
                Objects.requireNonNull(scheduler, "scheduler is null");
                // A negative configured delay is clamped to zero before the timer is built.
                FlowableTimer timer = new FlowableTimer(Math.max(0L, delayMs), unit, scheduler);
                // Subscription to the mapped results waits until the timer emits on the store's
                // scheduler.
                lookupCall = new MaybeDelaySubscriptionOtherPublisher<>(results, timer);
            } else {
                lookupCall = MaybeEmpty.INSTANCE;
            }
        } else {
            lookupCall = MaybeEmpty.INSTANCE;
        }
        TagLogger logger = sessionContext.logger;
        // ErrorLogConsumer 7 logs each error, and onErrorComplete with alwaysTrue then turns every
        // error into an empty completion, so subscribers never see a failed search.
        Maybe handled = lookupCall.doOnError(new ErrorLogConsumer(logger, 7)).onErrorComplete(Functions.alwaysTrue());
        ResultConsumer consumer = new ResultConsumer(sessionContext, lookupQuery, searchFilter, searchWeight);
        // The consumer gets a result only after it has gone downstream, so empty or failed lookups
        // are never cached.
        return new MaybeDoAfterSuccess<>(handled, consumer);
    }
}
