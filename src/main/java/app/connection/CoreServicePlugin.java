/*
 * Builds the process-wide URL manager, starts its deferred connect task and registers it with the
 * app context. attach gathers the network client, remote config, config storage, main scheduler,
 * component registry and shared storage, and creates one single-thread and one three-thread
 * executor scheduler. It then creates UrlManager.instance only if none exists yet and subscribes
 * to a stream whose errors are logged and then turned into completion. detach tears the manager's
 * state down and unregisters it, but it leaves UrlManager.instance set, so a later attach reuses
 * that same, emptied manager.
 */
package app.connection;

import app.dns.UrlManager;

import app.remote.TaskSupplier;

import app.core2.TagLogger;

import app.dagger.AppComponent;

import app.localization.LocalizationComponent;

import observers.LogOnlyObserver;

import network.NetworkClient;

import configstore.ConfigStore;

import connection.UrlPool;

import app.storage.SharedStorage;

import net.ConnectionHandle;

import urls.UrlDefaults;

import urls.DefaultUrls;

import remoteconfig.RemoteConfigRepository;

import context.AppContext;

import plugin.Plugin;

import registry.ComponentRegistry;

import disposal.JobIdentity;

import app.util.Logger;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDefer;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorComplete;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.internal.schedulers.ExecutorScheduler;

import java.util.Objects;

import java.util.concurrent.Executors;

public final class CoreServicePlugin implements Plugin {
    public final TagLogger log = TagLogger.forClass(CoreServicePlugin.class);
    public Scheduler mainScheduler;
    public NetworkClient sink;
    public UrlManager service;
    public Disposable subscription;
    public RemoteConfigRepository settings;
    public ConfigStore storage;
    public ComponentRegistry config;
    public SharedStorage featureFlags;

    @Override
    public final void attach(AppContext target) {
        LocalizationComponent activityDependencies = target.session.component;
        NetworkClient prov = (NetworkClient) activityDependencies.eventSinkProvider.get();
        this.sink = prov;
        AppComponent dependencies = (AppComponent) activityDependencies.appComponent;
        RemoteConfigRepository configService = (RemoteConfigRepository) dependencies.remoteConfigProvider.get();
        Logger.checkNotNull(configService);
        this.settings = configService;
        ConfigStore configurationStorage = (ConfigStore) dependencies.storageProvider.get();
        Logger.checkNotNull(configurationStorage);
        this.storage = configurationStorage;
        Scheduler scheduler = dependencies.mainScheduler();
        Logger.checkNotNull(scheduler);
        this.mainScheduler = scheduler;
        ComponentRegistry authentication = dependencies.componentRegistry();
        Logger.checkNotNull(authentication);
        this.config = authentication;
        SharedStorage featureFlags = (SharedStorage) dependencies.sharedStorageProvider.get();
        Logger.checkNotNull(featureFlags);
        this.featureFlags = featureFlags;

        // reading a Schedulers field makes sure its static initialization has run
        Scheduler defaultScheduler = Schedulers.single();
        // Single-thread executor for I/O work, wrapped as an RxJava scheduler.
        ExecutorScheduler ioScheduler = (ExecutorScheduler) Schedulers.from(Executors.newSingleThreadExecutor());
        // Fixed pool of three threads for compute work.
        ExecutorScheduler computeScheduler = (ExecutorScheduler) Schedulers.from(Executors.newFixedThreadPool(3));

        Scheduler scheduler2 = this.mainScheduler;
        RemoteConfigRepository configService2 = this.settings;
        ConfigStore configurationStorage2 = this.storage;
        NetworkClient prov2 = this.sink;
        ComponentRegistry authentication2 = this.config;
        SharedStorage featureFlags2 = this.featureFlags;

        UrlDefaults value = UrlDefaults.instance;
        // The default URL list is filled in lazily on the shared UrlDefaults and kept for later
        // calls.
        if (value.urls == null) {
            value.urls = DefaultUrls.URLS;
        }
        String[] defaultUrls = value.urls;

        // Only the first attach builds the manager; later attaches get the existing instance,
        // which keeps the schedulers and collaborators it was first built with.
        if (UrlManager.instance == null) {
            UrlManager.instance = new UrlManager(scheduler2, ioScheduler, computeScheduler, configService2, configurationStorage2, prov2, authentication2, featureFlags2, defaultUrls);
        }
        this.service = UrlManager.instance;

        this.service.getClass();
        TaskSupplier connect = new TaskSupplier(this.service, 1);
        // Deferred, so the supplier's work starts only when the stream is subscribed below.
        Observable<Object> stream = new ObservableDefer<>(connect);
        TagLogger logger = this.log;
        Objects.requireNonNull(logger);
        // Kind 0 logs each error at error level.
        ErrorLogConsumer logErrors = new ErrorLogConsumer(logger, 0);
        Consumer<Object> noAction = Functions.emptyConsumer();
        Action nothing = Functions.EMPTY_ACTION;
        // Errors are logged here before the completion step below swallows them.
        Observable<Object> tap = new ObservableDoOnEach<>(stream, noAction, logErrors, nothing, nothing);
        Predicate<Throwable> ignore = Functions.alwaysTrue();
        Objects.requireNonNull(ignore, "predicate is null");
        // The always-true predicate turns any error into a normal completion, so a failed connect
        // never reaches the observer as an error.
        this.subscription = new ObservableOnErrorComplete(tap, ignore).subscribe(new LogOnlyObserver(1));
        // Registering it makes the manager an entry of the context registry, which detach removes
        // again.
        target.register(this.service);
    }

    @Override
    public final void detach(AppContext target) {
        UrlManager urlService = this.service;
        // Pending tasks are dropped before the connection is closed and the URL store emptied.
        urlService.tasks.clear();
        UrlPool connections = urlService.connectionSet.pool;
        // The pool's lock is held while closing; its value must hold a ConnectionHandle or the
        // cast throws.
        synchronized (connections) {
            ((ConnectionHandle) connections.value).close();
        }
        urlService.urlStore.clear();
        this.service = null;
        JobIdentity.dispose(this.subscription);
        target.registry.entries.remove(urlService);
    }
}
