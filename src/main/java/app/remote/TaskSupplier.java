/*
 * Supplier that builds a different lazily started reactive source or result for each value of
 * kind, casting the shared source object to whatever type that kind needs. Kind 0 groups feeds
 * into a sorted map, 1 builds a live URL stream, 2 looks up sign-in credentials, 3 and 4 wrap Play
 * services Tasks in Maybes, 5 runs message processing, 6 traces a remote config fetch, and 7
 * limits remote config fetches in time and shares an in-flight one. Any other kind yields a
 * RuntimeException that is returned, not thrown, with a message formatted from the source as a
 * ResponseMessage.
 */
package app.remote;

import app.adapters.SubjectFunction;
import app.bootstrap2.DispatchAdapter;
import app.callbacks.ConfigConsumer;
import app.util.FeedGroup;
import app.text.Strings;
import remoteconfig.RemoteConfigRepository;
import app.core.TaskObservable;
import app.core2.TagLogger;
import app.data.AnalyticsHost;
import app.data.Feed;
import app.data.GoogleApiHost;
import app.dispatch2.CredentialsMapper;
import app.dispatch4.ActionSupplier;
import app.dispatch4.GroupCompleteAction;
import app.dispatch7.CallbackDispatcher;
import app.dns.RxFunctionAdapter;
import app.dns.UrlLogConsumer;
import app.dns.UrlManager;
import app.dns.UrlRefreshFunction;
import app.functions.SwitchFunction;
import app.gms.GmsApis;
import app.gms.ResponseConverter;
import app.gms.calls.ApiCall;
import app.gms.tasks.ConverterAdapter;
import app.gms.tasks.TaskStatusListener;
import app.messages.MessageAction;
import app.messages.MessageCompletable;
import messaging.MessageRepository;
import app.messages.RepositoryCallback;
import protocol.ResponseMessage;
import app.onboarding.ConstantSupplier;
import resolver.SubjectHolder;
import app.recaptcha2.RemoteConfigService;
import app.recaptcha2.TraceFactory;
import app.recaptcha2.TraceHandle;
import app.rx.CompletableHook;
import app.signin.LoginPresenter;
import app.tracing.TraceStopAction;

import com.google.android.gms.common.api.internal.x_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.functions.ObjectHelper;
import io.reactivex.rxjava3.internal.operators.completable.CompletableCache;
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty;
import io.reactivex.rxjava3.internal.operators.completable.CompletableMergeArrayDelayError;
import io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeCache;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeCreate;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeDefer;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeMap;
import io.reactivex.rxjava3.internal.operators.mixed.ObservableConcatMapCompletable;
import io.reactivex.rxjava3.internal.operators.mixed.ObservableSwitchMapSingle;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapCompletableCompletable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableThrottleLatest;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.CompletableSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Objects;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

/**
 * Supplies one of several deferred sources, chosen by {@code kind}.
 */
public final class TaskSupplier implements Supplier {
    /**
     * Selects the branch in get(); it must match the runtime type of source or the cast in that
     * branch throws ClassCastException.
     */
    public final int kind;
    public final Object source;

    public TaskSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    private Object fetchAppInstanceId() {
        // The Task is requested at once; only the wrapping into a Maybe waits for subscription.
        Task task = ((AnalyticsHost) this.source).analytics.getAppInstanceId();
        TaskObservable observable = new TaskObservable(task);
        return new MaybeCreate(observable);
    }

    private Object fetchRemoteConfig() {
        RemoteConfigRepository repository = (RemoteConfigRepository) this.source;
        DispatchAdapter fetcher = repository.fetcher;
        Completable result;
        // Fetch only when the last fetch is at least an hour old
        if (3600000L - (System.currentTimeMillis() - fetcher.getLastFetchTime()) <= 0L) {
            String needFetch = repository.storage.getString("remoteConfigNeedFetch");
            // A missing flag counts as true; only a stored value that Boolean.parseBoolean reads
            // as false stops the fetch.
            if (needFetch == null || Boolean.parseBoolean(needFetch)) {
                DispatchAdapter activeFetcher = repository.fetcher;
                // Locking the repository makes concurrent callers share a single pendingFetch
                // instead of each starting its own fetch.
                synchronized (repository) {
                    result = repository.pendingFetch;
                    if (result != null) {
                        return result;
                    }
                    Single single = activeFetcher.fetch();
                    Completable completable = new SingleDoOnSuccess(single, new ConfigConsumer(repository, 3)).ignoreElement();
                    // onErrorComplete with alwaysTrue turns every fetch error into normal
                    // completion after the callback has seen it, so subscribers never receive the
                    // failure.
                    Completable guarded = new CompletableHook(completable, new RepositoryCallback(repository, 29)).onErrorComplete(Functions.alwaysTrue());
                    // CompletableCache subscribes upstream only once and replays the same outcome
                    // to every later subscriber of the stored pendingFetch.
                    result = new CompletableCache(guarded);
                    repository.pendingFetch = result;
                    return result;
                }
            }
        }
        result = CompletableEmpty.INSTANCE;
        return result;
    }

    @Override
    public Object get() {

        switch (this.kind) {
            case 0: {
                FeedGroup group = (FeedGroup) this.source;
                Object prefix = group.second;
                // Buckets are keyed by the first character of each item's name, so the TreeMap
                // orders them by char value: names "Apex", "beta", "Alpha" give 'A' -> [Apex,
                // Alpha] then 'b' -> [beta], with upper case sorting before lower case.
                TreeMap file = new TreeMap();
                Iterator iterator = ((List) group.first).iterator();

                while (true) {
                    Object parent;
                    while (iterator.hasNext()) {
                        Feed feed = (Feed) iterator.next();
                        parent = new UrlItem(feed, (String) prefix);
                        // Reading lazyName here forces each name; an empty name makes charAt(0)
                        // throw StringIndexOutOfBoundsException.
                        List feeds = (List) file.computeIfAbsent(((String) ((UrlItem) parent).lazyName.get()).charAt(0), new SwitchFunction(20));
                        feeds.add((UrlItem) parent);
                    }
                    return Single.just(file);
                }
            }

            case 2: {
                LoginPresenter presenter = (LoginPresenter) this.source;
                String target = presenter.phoneState.getNumber();
                // An empty number yields an empty Maybe; credentials already held for the same
                // number are reused; otherwise MaybeDefer postpones the client lookup until
                // subscription and CredentialsMapper maps its result.
                return Strings.isEmpty(target) ? MaybeEmpty.INSTANCE : (presenter.pendingCredentials != null && Objects.equals(presenter.pendingCode, target) ? Maybe.just(presenter.pendingCredentials) : new MaybeMap(new MaybeDefer(new ActionSupplier(1, presenter.services.credentialsClient, target)), new CredentialsMapper(20, presenter, target)));
            }

            case 4: {
                GoogleApiHost host = (GoogleApiHost) this.source;
                x_2 apiManager = host.api.h;
                ApiCall call = new ApiCall(GmsApis.API, apiManager);
                apiManager.b.d(0, call);
                ConverterAdapter converter = new ConverterAdapter(new ResponseConverter());
                TaskCompletionSource completionSource = new TaskCompletionSource();
                // The completion source's Task finishes when the call reports its status through
                // this listener, with ConverterAdapter turning the response into the Task's
                // result.
                call.addStatusListener(new TaskStatusListener(call, completionSource, converter));
                // MaybeCache makes all subscribers share one result and one run of the mapping,
                // instead of each subscribing to the Task separately.
                return new MaybeCache(new MaybeMap(new MaybeCreate(new TaskObservable(completionSource.getTask())), new CallbackDispatcher(host, 4)));
            }

            case 5: {
                PublishSubject outgoing = ((MessageRepository) this.source).outgoing;
                // Validates the prefetch of 2 passed on the next line; a non-positive value would
                // throw IllegalArgumentException.
                ObjectHelper.verifyPositive(2, "capacityHint");
                // concatMapCompletable handles outgoing messages one at a time in arrival order,
                // each finishing before the next starts.
                Completable subject = outgoing.concatMapCompletable(new MessageAction((MessageRepository) this.source, 2), 2);
                PublishSubject incoming = ((MessageRepository) this.source).incoming;
                // flatMapCompletable lets incoming messages be processed concurrently, and the
                // group action runs only once the incoming stream and all its work complete.
                Completable repositorySubject = incoming.flatMapCompletable(new MessageAction((MessageRepository) this.source, 3)).doOnComplete(new GroupCompleteAction(((MessageRepository) this.source).group, 29));
                Completable groupCompletion = ((MessageRepository) this.source).group.completion;
                // If the group completion fails, the MessageAction supplies the Completable to
                // continue with.
                CompletableResumeNext completable = new CompletableResumeNext(groupCompletion, new MessageAction((MessageRepository) this.source, 0));
                Completable success = ((MessageRepository) this.source).track(new MessageCompletable(0), new ConstantSupplier(25));
                CompletableSource[] anotherSuccess = new CompletableSource[] {subject, repositorySubject, completable};
                // The merge subscribes to all three at once and holds back any error until every
                // one has ended; the tracked Completable runs only after the merge completes
                // without error.
                Completable result = Completable.concatArray(new CompletableMergeArrayDelayError(anotherSuccess), success);
                return result;
            }

            case 6: {
                DispatchAdapter remote = ((DispatchAdapter) this.source);
                // The trace starts when get() runs, not on subscription, and doOnTerminate stops
                // it on completion or error but not on disposal.
                TraceHandle trace = ((TraceFactory) remote.second).newTrace("remote_config_fetching");
                Completable requestCompletable = ((RemoteConfigService) remote.first).fetchConfig();
                return requestCompletable.doOnTerminate(new TraceStopAction(trace, 25));
            }

            case 1: {
                UrlManager manager = (UrlManager) this.source;
                LinkedList urls = manager.selectUrls();
                UrlManager.logUrls("Aggregated available urls", urls);
                BehaviorSubject urlSubject = manager.urlScanSubject;
                Observable remoteUpdates = manager.urlSource.updates.doOnNext(new UrlLogConsumer(manager, 0));
                BehaviorSubject networkState = manager.clock.state;
                Observable networkUrls = new ObservableFilter(networkState, new RxFunctionAdapter(0)).map(new RxFunctionAdapter(1));
                SubjectHolder holder = manager.urlStore;
                PublishSubject overrideSubject;
                // The holder's subject is read under the holder's lock.
                synchronized (holder) {
                    overrideSubject = holder.subject;
                }
                Objects.requireNonNull(urlSubject, "source1 is null");
                Objects.requireNonNull(networkUrls, "source3 is null");
                Objects.requireNonNull(overrideSubject, "source4 is null");
                // Merge all url sources into one stream
                Observable merged = Observable.fromArray(new ObservableSource[]{urlSubject, remoteUpdates, networkUrls, overrideSubject});
                Function identity = Functions.identity();
                Observable refreshed = merged.flatMap(identity, 4).observeOn(manager.computeScheduler).map(new UrlRefreshFunction(manager, 0));
                // RxFunctionAdapter(3) decides equality, so only a change in refreshed URLs
                // passes; switchMap then drops the inner work for an older value when a newer one
                // arrives.
                Observable distinctUrls = new ObservableDistinctUntilChanged(refreshed, identity, new RxFunctionAdapter(3))
                        .doOnNext(new UrlLogConsumer(manager, 1)).switchMap(new UrlRefreshFunction(manager, 1));
                TimeUnit unit = TimeUnit.SECONDS;
                Scheduler scheduler = manager.computeScheduler;
                Objects.requireNonNull(unit, "unit is null");
                Objects.requireNonNull(scheduler, "scheduler is null");
                // With emitLast true, the first value passes at once, later values come at most
                // once a second with the newest kept, and a pending value is still emitted when
                // the stream completes.
                Observable throttled = distinctUrls.throttleLatest(1L, unit, scheduler, true).doOnNext(new UrlLogConsumer(manager, 2))
                        .observeOn(manager.ioScheduler);
                Observable combined = Observable.concat(Observable.just(urls).doOnNext(new UrlLogConsumer(manager, 2)), throttled);
                CompletableSubject readySignal = manager.completionSubject;
                // switchMapSingle gives each list a Single built from the shared completion
                // subject and discards the pending one when a newer list arrives.
                Observable checked = combined.switchMapSingle(new SubjectFunction(readySignal, 19)).map(new UrlRefreshFunction(manager, 2));
                // A second distinct check stops the final stream from emitting repeated results,
                // such as the live stream repeating the initial list.
                return new ObservableDistinctUntilChanged(checked, identity, new RxFunctionAdapter(3)).doOnNext(new UrlLogConsumer(manager, 3))
                        .map(new RxFunctionAdapter(2));
            }

            case 3: {
                return this.fetchAppInstanceId();
            }

            case 7: {
                return this.fetchRemoteConfig();
            }
        }

        // Reached for any kind without a case above.
        String parent = TagLogger.format("Unexpected null response received, request message={}", ((ResponseMessage) (this.source)));
        return new RuntimeException(parent);
    }
}
