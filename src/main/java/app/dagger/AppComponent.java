/*
 * Builds and holds the app's object graph in two shapes. The root graph is made from the
 * application instance and a ModuleSource. A child graph is made from a parent graph plus one
 * screen's modules, and most of its bindings are LocalizationProvider lookups on that parent. Each
 * constructor fills the same provider fields, many wrapped in ScopedProvider, so that later
 * providers can be built from earlier ones. The accessor methods then pull values from these
 * providers to assemble presenters, stores, wallet objects and app-wide dependencies. Several
 * accessors cast `parent` to AppComponent and so work only on a child graph. Others climb to the
 * root graph and its application for shared state such as cards, coupons, the navigator, wallets
 * and the backend session.
 */
package app.dagger;

import account.AccountStore;
import account.sync.TipsSync;

import app.actions.ClickAction;

import analytics.AnalyticsTracker;
import analytics.OrderAnalytics;

import app.api.ApiClient;

import app.apiclients.ObservableApi;
import app.apiclients.StreamApi;

import app.autocomplete.AutocompleteSession;

import app.bindings.Wrapper;

import app.bootstrap.CityRepository;
import app.bootstrap.IndexedBinding;
import app.bootstrap.ObservableHolder;
import app.bootstrap.PreferenceStore;
import app.bootstrap.RepoHolder;
import app.bootstrap.StreamHolder;

import app.callbacks.CallbackFactory;

import app.util.Logger;

import app.closableview.ClosableView;

import app.combine.CombineProvider;

import app.combining.DependencyFactory;
import app.combining.StringsFactory;

import app.composite.CompositeFactory;

import app.config.ConfigHolder;

import app.data.DataModule;

import app.dispatch2.ComboFactory;
import app.dispatch2.ProviderFactory;
import app.dispatch2.TransformFactory;

import app.dispatch3.ScreenFeature;

import app.environment.Environment;

import app.fares.FareFactory;

import app.fensatix.PaymentGateway;
import app.fensatix.PaymentRouter;
import app.fensatix.TipsInteractor;

import app.handlers.HandlerFactory;
import app.handlers.HandlerQueue;

import app.icons.IconRegistry;

import app.inject.Provider;
import app.location.GeoService;

import app.instance.AppInstance;

import app.json.JsonMap;

import app.links.LinkHandler;

import app.lists.ListProvider;

import app.core2.TagLogger;

import app.modules.BatteryOptimizationCheck;
import app.modules.ModuleSource;

import app.network.ApiConfig;
import app.network.ApiService;
import app.network.ConfigProvider;

import app.parent.LocalizationDependencies;
import app.parent.LocalizationFactory;
import app.parent.LocalizationProvider;
import app.localization.Dispatcher;
import app.localization.LocalizedStrings;
import app.parent.ParentBinding;

import app.promo.PromoPresenter;

import app.promoview.PromoView;

import app.recaptcha.RecaptchaClient;

import registry.ComponentRegistry;

import app.repository.Repository;

import app.di.InstanceProvider;
import app.di.ScopedProvider;

import app.screens.ScreenDependencies;

import app.selectors.StoreSelector;

import app.services.ApiServiceAdapter;
import app.services.ServiceHolder;

import settings.AppSettings;

import app.stores.AnalyticsLogger;
import app.stores.ChatRepository;
import app.stores.CouponStore;
import app.stores.JourneyStore;
import app.stores.PaymentCards;
import app.stores.PaymentStore;
import app.stores.ProfileStore;
import app.stores.ReceiptStore;
import stores.SettingsStore;
import app.stores.TripRepository;

import app.strings.Strings;

import app.tilecache.TileCacheFactory;

import app.tips.FensaTix;
import app.tips.TipsMigration;
import app.tips.TripSync;
import app.tips.TripTipsStore;

import app.tipsview.TipsClickListener;
import app.tipsview.TipsView;

import app.tripevents.TripEventSource;

import account.sync.DefaultTipsTagMapper;
import account.sync.DoublePreferenceSaver;
import account.sync.EntryRepository;
import account.sync.SubjectBinder;
import app.trips.TipsStore;
import app.trips.TripStream;

import app.validation.Validation;

import app.views.ToolbarView;

import app.wallet.ParentComponent;
import app.wallet.WalletDependencies;
import app.dispatch8.WalletDataSource;
import app.dispatch8.WalletRepository;
import app.wallet.WalletService;

import cache.CacheStore;
import cache.PlaceCache;

import cards.ServiceSelectionSource;

import com.google.android.gms.internal.measurement.R1_2;

import core.UiContext;

import dependencies.AppDependencies;

import di.ScreenComponent;

import fares.FareFetcher;

import format.AddressFormatter;
import format.AddressWriter;

import formatting.TextFormatter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapCompletableCompletable;

import java.util.Map;
import java.util.Set;
import java.util.UUID;

import places.PlacesService;

import placesapi.PlacesClient;

import repository.PlaceRepository;

import results.ResultHandler;

import selection.OrderCache;

import stubs.OrderPaymentsHost;
import stubs.PlacesHost;

import tariffs.TariffRepository;

import tracking.EventTracker;

/**
 * Each constructor must assign every final field, so a field added here needs a value in both. The
 * public fields are read directly, including by the child constructor, which reads its parent's
 * four non-final providers and its contextProvider.
 */
public final class AppComponent {
  /**
   * Holds the AppInstance on a root graph and the parent AppComponent on a child. Methods either
   * test it with instanceof or cast it outright, so its runtime type decides which accessors can
   * run on a graph.
   */
  public final Object parent;

  /**
   * Holds the ModuleSource on a root graph and the q_2 module passed to a child. The child's value
   * may be null: fareFetcher and routerProvider test for that before calling b() on it.
   */
  public final Object module;

  /**
   * On the root, an InstanceProvider around the instance, which most ModuleFactory bindings take
   * as input. On a child, the LocalizationDependencies passed in, which environment(),
   * walletService(), walletRepository() and tripTipsStore() cast it back to.
   */
  public final Object instanceProvider;

  /** The wallet screen's service providers (its orders, default tip, balances and payment platform), set on the graph made for it; null on others. */
  public app.localization.ServiceProviders serviceProviders;

  /**
   * Read as a PreferenceStore by createTripStats(). On the root it is built over the
   * autocomplete-session binding; on a child it combines ApiConfig with authProvider.
   */
  public final Provider tripStats;

  public final Provider payloadFactory;

  /**
   * Read as a Scheduler by scheduler() and as an ApiService by apiService(), fensaTix() and
   * tripTipsStore(). On a child it sits at the end of the dataModule ConfigProvider chain and
   * feeds four transforms.
   */
  public final Provider chatBridge;

  public final Provider bookingRepository;

  public final Provider geoClient;

  /**
   * Not wrapped in ScopedProvider on either graph. On the root it combines bookingRepository,
   * geoClient and chatBridge; on a child it is a parent lookup. createTripState() and
   * sessionStoreKeys read it.
   */
  public final Provider stateHolder;

  /**
   * Read as a CityRepository by getCityRepository() and autocompleteSession(), and as a TripStream
   * by tripSync().
   */
  public final Provider cityRepository;

  public final Provider tripRepository;

  /**
   * The graph's PreferenceStore behind preferenceStore(), getSessionStore() and
   * autocompleteSession(). The places and account bindings also reach it through
   * preferenceStore().
   */
  public final Provider sessionStore;

  public final Provider sessionStoreKeys;

  /**
   * Supplies the LinkHandler that closableScreen() attaches. On a child it is built after
   * sessionStoreKeys, which it takes as input.
   */
  public final Provider pricingProvider;

  /**
   * Returned by createFareFetcher(). On a child it may instead give a CardRepository's navigator,
   * chosen on each get from the module.
   */
  public final Provider fareFetcher;

  /**
   * Read as a HandlerQueue by tripTipsStore().
   */
  public final Provider cacheFactory;

  /**
   * Read as ScreenDependencies by screenDependencies() and as a ConfigHolder by walletService().
   */
  public final Provider tripsProvider;

  public final Provider mapProvider;

  /**
   * Read as the AnalyticsTracker by analyticsTracker(), which dependencies() also uses.
   */
  public final Provider routeProvider;

  public final Provider pickupProvider;

  public final Provider dispatchProvider;

  /**
   * Read as a TipsSync by createPassengerTips(). On the root it is three transforms deep over
   * geoClient.
   */
  public final Provider tipsProvider;

  /**
   * On a child this is TileCacheFactory.SHARED, the same factory that dependencies() reads its
   * cache from.
   */
  public final Provider paymentProvider;

  /**
   * On the root, a wrapped ModuleFactory binding. On a child, the ParentComponent passed in.
   * Accessors cast it to ParentComponent for getServiceHolder() and getTripEventSource().
   */
  public final Object appComponent;

  /**
   * On a child, a parent lookup that tripStats and the booking, geo and city bindings are built
   * with. It must therefore be assigned before them.
   */
  public final Provider authProvider;

  /**
   * Read as a ComponentRegistry by componentRegistry(). On a child it also seeds the dataModule
   * ConfigProvider chain and the route and pickup bindings.
   */
  public final Provider walletProvider;

  /**
   * Returned untyped by createDriverController().
   */
  public final Provider driverProvider;

  /**
   * Left unwrapped. On the root the same instance is the second input of both vehicleProvider and
   * combinedStateProvider.
   */
  public final Provider dataStoreFactory;

  public final Provider vehicleProvider;

  public final Provider combinedStateProvider;

  public final Provider notificationProvider;

  public final Provider analyticsProvider;

  /**
   * On the root, wrapped in the payment Dispatcher; walletService() reads the parent's copy as a
   * RecaptchaClient. On a child it is an ApiConfig over the dependencies.
   */
  public final Provider contextProvider;

  public final Provider prefsProvider;

  public final Provider networkProvider;

  public final Provider clockProvider;

  public final Provider configProvider;

  // The screens read the graph's parent and module under these names too: the holders below are
  // the same objects as `parent` and `module`.
  public final Object componentHolder;

  public final Object appModule;

  public final Object contextHolder;

  public final Object routerModule;

  public final Object cardModule;

  public final Object paymentModule;

  /**
   * The first constructor argument: a BatteryOptimizationCheck on the root and a DataModule on a
   * child.
   */
  public final Object dataModule;

  // Makes the payment screens' stores (an app.localization.Dispatcher).
  public final Object dispatcher;

  /**
   * Null on the root graph, so callers must test it before calling get().
   */
  public final Provider routerProvider;

  public final Provider trackerProvider;

  public final Provider placesServiceProvider;

  public final Provider orderAnalyticsProvider;

  public final Provider accountStoreProvider;

  /**
   * Null on the root graph; on a child, a lookup on the parent.
   */
  public final Provider itemRepositoryProvider;

  public final Provider addressFormatterProvider;

  public final Provider formatterProvider;

  /**
   * Null on the root graph; on a child, a lookup on the parent.
   */
  public final Provider sessionHolderProvider;

  // The app's remote config, config store, shared device state and main-thread scheduler; a child
  // graph takes its parent's.
  public Provider remoteConfigProvider;

  public Provider storageProvider;

  public Provider sharedStorageProvider;

  /**
   * Read by mainScheduler(), getSchedulerProvider() and dependencies(). It is kept apart from
   * chatBridge, which scheduler() reads.
   */
  public Provider mainSchedulerProvider;

  // Root graph built from the application instance.
  public AppComponent(BatteryOptimizationCheck dataModule, ModuleSource moduleSource, AppInstance instance) {
    // Order matters wherever one provider feeds another. routeSource must come before geoClient,
    // and geoClient before stateHolder and every TransformFactory chain. tripRepository must come
    // before sessionStore, and fareFetcher, cacheFactory and chatBridge before tripsProvider.
    // dispatchProvider and contextProvider must be set before dispatcher.
    parent = instance;
    this.module = moduleSource;
    // `parent` is already assigned by now, but a null instance throws here, before any provider is
    // built.
    Logger.checkNotNull(instance, "instance cannot be null");
    this.instanceProvider = new InstanceProvider(instance);
    // Kept only as a local. It feeds tripStats and nothing else.
    Provider autocompleteSession = ScopedProvider.wrap(new ModuleFactory(moduleSource, (Provider) this.instanceProvider, 4));
    InstanceProvider instance2 = (InstanceProvider) this.instanceProvider;
    tripStats = ScopedProvider.wrap(new DependencyFactory(moduleSource, instance2, autocompleteSession, 2));
    InstanceProvider instance3 = (InstanceProvider) this.instanceProvider;
    payloadFactory = ScopedProvider.wrap(new ModuleFactory(moduleSource, instance3, 8));
    InstanceProvider instance4 = (InstanceProvider) this.instanceProvider;
    chatBridge = ScopedProvider.wrap(new ModuleFactory(moduleSource, instance4, 14));
    InstanceProvider instance5 = (InstanceProvider) this.instanceProvider;
    bookingRepository = ScopedProvider.wrap(new ModuleFactory(moduleSource, instance5, 7));
    InstanceProvider instance6 = (InstanceProvider) this.instanceProvider;
    Provider routeSource = ScopedProvider.wrap(new ModuleFactory(moduleSource, instance6, 22));
    // geoClient is built over routeSource rather than the instance provider. The driver, vehicle,
    // combined-state and tips chains all start from it.
    geoClient = ScopedProvider.wrap(new ModuleFactory(moduleSource, routeSource, 20));
    // Needs bookingRepository, geoClient and chatBridge to be assigned first, and is the only
    // input that cityRepository shares with the rest of the graph.
    stateHolder = new ComboFactory(bookingRepository, geoClient, chatBridge, 4);
    Provider tileCache = ScopedProvider.wrap(TileCacheFactory.DEFAULT);
    ComboFactory stateCombo = (ComboFactory) stateHolder;
    cityRepository = ScopedProvider.wrap(new ProviderFactory(stateCombo, tileCache, 5));
    InstanceProvider instance7 = (InstanceProvider) this.instanceProvider;
    tripRepository = ScopedProvider.wrap(new ModuleFactory(moduleSource, instance7, 17));
    Provider sessionTransform = ScopedProvider.wrap(new TransformFactory(tripRepository, 3));
    // sessionStore is two transforms over tripRepository; sessionStoreKeys, below, is two
    // transforms over geoClient.
    sessionStore = ScopedProvider.wrap(new TransformFactory(sessionTransform, 24));
    TransformFactory keysTransform = new TransformFactory(geoClient, 17);
    sessionStoreKeys = ScopedProvider.wrap(new TransformFactory(keysTransform, 23));
    InstanceProvider instance8 = (InstanceProvider) this.instanceProvider;
    pricingProvider = ScopedProvider.wrap(new ModuleFactory(moduleSource, instance8, 15));
    InstanceProvider instance9 = (InstanceProvider) this.instanceProvider;
    fareFetcher = ScopedProvider.wrap(new ModuleFactory(moduleSource, instance9, 13));
    InstanceProvider instance10 = (InstanceProvider) this.instanceProvider;
    cacheFactory = ScopedProvider.wrap(new ModuleFactory(moduleSource, instance10, 10));
    InstanceProvider instance11 = (InstanceProvider) this.instanceProvider;
    Provider tripsSource = ScopedProvider.wrap(new ModuleFactory(moduleSource, instance11, 27));
    // Combines fareFetcher, cacheFactory, tripsSource and chatBridge, so all four must exist
    // before this line.
    tripsProvider = ScopedProvider.wrap(new CompositeFactory(moduleSource, fareFetcher, cacheFactory, tripsSource, chatBridge));
    InstanceProvider instance12 = (InstanceProvider) this.instanceProvider;
    mapProvider = ScopedProvider.wrap(new ModuleFactory(moduleSource, instance12, 9));
    InstanceProvider instance13 = (InstanceProvider) this.instanceProvider;
    routeProvider = ScopedProvider.wrap(new ModuleFactory(moduleSource, instance13, 18));
    InstanceProvider instance14 = (InstanceProvider) this.instanceProvider;
    pickupProvider = ScopedProvider.wrap(new ModuleFactory(moduleSource, instance14, 11));
    InstanceProvider instance15 = (InstanceProvider) this.instanceProvider;
    dispatchProvider = ScopedProvider.wrap(new ModuleFactory(moduleSource, instance15, 6));
    TransformFactory tipsTransform = new TransformFactory(geoClient, 19);
    TransformFactory tipsChain = new TransformFactory(tipsTransform, 25);
    // tipsProvider is the third step of a chain over geoClient: transform 19, then 25, then 4,
    // wrapped only at the end.
    tipsProvider = ScopedProvider.wrap(new TransformFactory(tipsChain, 4));
    InstanceProvider instance16 = (InstanceProvider) this.instanceProvider;
    paymentProvider = ScopedProvider.wrap(new ModuleFactory(moduleSource, instance16, 19));
    InstanceProvider instance17 = (InstanceProvider) this.instanceProvider;
    appComponent = ScopedProvider.wrap(new ModuleFactory(moduleSource, instance17, 16));
    InstanceProvider instance18 = (InstanceProvider) this.instanceProvider;
    authProvider = ScopedProvider.wrap(new ModuleFactory(moduleSource, instance18, 26));
    InstanceProvider instance19 = (InstanceProvider) this.instanceProvider;
    walletProvider = ScopedProvider.wrap(new ModuleFactory(moduleSource, instance19, 21));
    InstanceProvider instance20 = (InstanceProvider) this.instanceProvider;
    ScopedProvider.wrap(new ModuleFactory(moduleSource, instance20, 23));
    TransformFactory driverTransform = new TransformFactory(geoClient, 16);
    driverProvider = ScopedProvider.wrap(new TransformFactory(driverTransform, 22));
    Provider geo = geoClient;
    TransformFactory vehicleTransform = new TransformFactory(geo, 18);
    TransformFactory dataStoreTransform = new TransformFactory(geo, 15);
    // Assigned before the two bindings below, which share this one unwrapped instance as their
    // second input.
    dataStoreFactory = new TransformFactory(dataStoreTransform, 21);
    vehicleProvider = ScopedProvider.wrap(new ComboFactory(vehicleTransform, (TransformFactory) dataStoreFactory));
    TransformFactory combinedTransform = new TransformFactory(geoClient, 14);
    TransformFactory dataStore = (TransformFactory) dataStoreFactory;
    combinedStateProvider = ScopedProvider.wrap(new ComboFactory(combinedTransform, (Provider) dataStore));
    InstanceProvider instance21 = (InstanceProvider) this.instanceProvider;
    notificationProvider = ScopedProvider.wrap(new ModuleFactory(moduleSource, instance21, 3));
    InstanceProvider instance22 = (InstanceProvider) this.instanceProvider;
    ScopedProvider.wrap(new ModuleFactory(moduleSource, instance22, 2));
    InstanceProvider instance23 = (InstanceProvider) this.instanceProvider;
    analyticsProvider = ScopedProvider.wrap(new ModuleFactory(moduleSource, instance23, 24));
    InstanceProvider instance24 = (InstanceProvider) this.instanceProvider;
    contextProvider = ScopedProvider.wrap(new ModuleFactory(moduleSource, instance24, 12));
    InstanceProvider instance25 = (InstanceProvider) this.instanceProvider;
    prefsProvider = ScopedProvider.wrap(new ModuleFactory(moduleSource, instance25, 0));
    InstanceProvider instance26 = (InstanceProvider) this.instanceProvider;
    networkProvider = ScopedProvider.wrap(new ModuleFactory(moduleSource, instance26, 1));
    InstanceProvider instance27 = (InstanceProvider) this.instanceProvider;
    clockProvider = ScopedProvider.wrap(new ModuleFactory(moduleSource, instance27, 25));
    InstanceProvider instance28 = (InstanceProvider) this.instanceProvider;
    configProvider = ScopedProvider.wrap(new ModuleFactory(moduleSource, instance28, 5));
    // These four are the root's own; a child copies the same provider objects, so the values are
    // shared across the graph tree.
    remoteConfigProvider = ScopedProvider.wrap(new ModuleFactory(moduleSource, instance28, 28));
    storageProvider = ScopedProvider.wrap(new ModuleFactory(moduleSource, instance28, 29));
    sharedStorageProvider = ScopedProvider.wrap(new ModuleFactory(moduleSource, instance28, 30));
    mainSchedulerProvider = ScopedProvider.wrap(new ModuleFactory(moduleSource, instance28, 14));
    componentHolder = instance;
    appModule = instance;
    contextHolder = moduleSource;
    routerModule = moduleSource;
    cardModule = moduleSource;
    paymentModule = moduleSource;
    this.dataModule = dataModule;
    // paymentStores captures the two providers rather than their values. Neither one is asked
    // until a screen creates a store.
    dispatcher = paymentStores(dispatchProvider, contextProvider);
    // The screens' own bindings are made from this graph's accessors. The router, the item
    // repository and the session holder come from the screen a child graph serves, so the root
    // graph has none.
    AppComponent root = this;
    routerProvider = null;
    trackerProvider = ScopedProvider.wrap(EventTracker::new);
    // The lambda calls root.placesClient() only when the service is built, so construction here
    // creates no PlacesHost.
    placesServiceProvider = ScopedProvider.wrap(() -> new PlacesService(new PlaceCache(), root.placesClient()));
    orderAnalyticsProvider = ScopedProvider.wrap(OrderAnalytics::new);
    // preferenceStore() reads sessionStore inside the lambda, so the account store gets the
    // graph's session preferences at first use.
    accountStoreProvider = ScopedProvider.wrap(() -> new AccountStore(root.preferenceStore()));
    itemRepositoryProvider = null;
    addressFormatterProvider = ScopedProvider.wrap(() -> new AddressFormatter(new AddressWriter()));
    formatterProvider = ScopedProvider.wrap(TextFormatter::new);
    sessionHolderProvider = null;
  }

  /**
   * Builds a new session on each call, but the session id lives in the preferences. The first call
   * finds no "autocompleteSession" entry, generates a random UUID and stores it. Later calls
   * against the same store read that id back, so every session carries the same id until the entry
   * is removed.
   */
  public AutocompleteSession autocompleteSession() {
    CityRepository repository = (CityRepository) cityRepository.get();
    PreferenceStore preferences = (PreferenceStore) sessionStore.get();
    RepoHolder repoHolder = (RepoHolder) sessionStoreKeys.get();
    AutocompleteSession session = new AutocompleteSession();
    session.logger = TagLogger.forClass(AutocompleteSession.class);
    session.cityRepository = repository;
    session.preferences = preferences;
    session.repoHolder = repoHolder;
    // Assignment and null test in one step: a stored id is used as is, and only a missing one
    // leads to a new UUID.
    if ((session.sessionId = preferences.getString("autocompleteSession", null)) == null) {
      String id = UUID.randomUUID().toString();
      session.sessionId = id;
      preferences.putString("autocompleteSession", id);
    }
    return session;
  }

  /**
   * Reads module as a q_2 and instanceProvider as LocalizationDependencies, which are the types
   * the child constructor stores. Each fetched value is checked in turn, so the first missing one
   * fails before later providers are asked.
   */
  public Environment environment() {
    com.google.firebase.messaging.q_2 messagingModule = (com.google.firebase.messaging.q_2) this.module;
    Set primarySet = (Set) ((Provider) messagingModule.c).get();
    Logger.checkProvided(primarySet);
    Set secondarySet = (Set) ((Provider) messagingModule.d).get();
    Logger.checkProvided(secondarySet);
    LocalizationDependencies dependencies = (LocalizationDependencies) this.instanceProvider;
    ChatRepository chatRepository = (ChatRepository) dependencies.chatRepositoryProvider.get();
    Logger.checkProvided(chatRepository);
    TripRepository tripRepository = (TripRepository) dependencies.tripRepositoryProvider.get();
    Logger.checkProvided(tripRepository);
    ServiceHolder serviceHolder = ((ParentComponent) appComponent).getServiceHolder();
    // The required value is only checked for presence and is never passed on. If it is missing,
    // this fails before analytics are fetched.
    Validation.checkPresent(dependencies.requiredProvider.get());
    AnalyticsLogger analyticsLogger = (AnalyticsLogger) dependencies.analyticsLoggerProvider.get();
    Logger.checkProvided(analyticsLogger);
    return new Environment(primarySet, secondarySet, chatRepository, tripRepository, serviceHolder, analyticsLogger);
  }

  /**
   * Makes a new Repository on each call around the SubjectBinder from bookingRepository.
   */
  public Repository subjectRepository() {
    return new Repository((SubjectBinder) bookingRepository.get(), 22);
  }

  /**
   * `parent` must be an AppComponent, so this runs only on a child graph. The screen dependencies,
   * and after binding the component registry, come from the parent rather than from this graph.
   */
  public PromoPresenter promoPresenter() {
    AppComponent parentComponent = (AppComponent) parent;
    ScreenDependencies dependencies = parentComponent.screenDependencies();
    Logger.checkProvided(dependencies);
    PromoPresenter presenter = new PromoPresenter(dependencies, 1);
    Strings strings = presenter.strings();
    PromoView view = (PromoView) presenter.view;
    ToolbarView toolbar = view.toolbar;
    IconRegistry icons = presenter.icons;
    // The toolbar gets the back-arrow icon and the localized coupons title. The body texts come
    // from the presenter's Strings.
    toolbar.bind(icons.icon("ARROW_LEFT"));
    view.toolbar.setLabel(presenter.localization.current().couponsTitle());
    view.headerView.bind(strings.couponsHeader());
    view.subtitleView.bind(strings.couponsSubtitle());
    view.couponsIconView.bind(icons.icon("IC_COUPONS"));
    view.couponsActionView.bind(strings.couponsAction());
    // The listener is built with both the presenter and its strings, so it has them at the moment
    // of the click.
    view.couponsButton.setOnClickListener(new ClickAction(7, presenter, strings));
    // The registry is the parent's walletProvider value, attached after the view is bound.
    ComponentRegistry registry = parentComponent.componentRegistry();
    Logger.checkProvided(registry);
    presenter.registry = registry;
    return presenter;
  }

  /**
   * Wraps the same ApiClient from geoClient in a new ObservableApi and holder on each call;
   * streamHolder() does the same with a StreamApi.
   */
  public ObservableHolder observableHolder() {
    ApiClient client = (ApiClient) geoClient.get();
    ObservableApi api = new ObservableApi(client);
    return new ObservableHolder(api);
  }

  public AppSettings appSettings() {
    return (AppSettings) payloadFactory.get();
  }

  public RepoHolder repoHolder() {
    return (RepoHolder) sessionStoreKeys.get();
  }

  /**
   * Returns chatBridge's value. For the main-thread scheduler use mainScheduler(), which reads a
   * separate provider.
   */
  public Scheduler scheduler() {
    return (Scheduler) chatBridge.get();
  }

  /** The scheduler of the main thread. */
  public Scheduler mainScheduler() {
    return (Scheduler) mainSchedulerProvider.get();
  }

  /** The backend as the cancel-order screen reaches it: the app's session behind the services' api (an IoRxBridge). */
  public final Provider servicesProvider = () -> new app.services.IoRxBridge(
      ((com.lanviren.taxi.android.application.PassengerApplication) config.perf.LocalPrefsStore.getAppContext()).getBackendSession());

  /** The trip screen's chat and sharing bindings (a chatdi.ChatModule). */
  public final Object chatModule = new chatdi.ChatModule(this);

  /** The backend API service (an app.network.ApiService): the graph's binding of it. */
  public final Provider apiServiceProvider = this::apiService;

  /**
   * Backs apiServiceProvider. Because that field refers to it by method reference, chatBridge is
   * read at get time, after the constructor has assigned it.
   */
  private Object apiService() {
    return chatBridge.get();
  }

  /**
   * One per graph and not looked up from the parent, unlike the card store, coupons and navigator
   * below.
   */
  private final payments.PaymentRepository paymentRepository = new payments.PaymentRepository();

  /** The trip screen's payments (its tip options). */
  public payments.PaymentRepository paymentRepository() {
    return paymentRepository;
  }

  /** The main thread's handler (a threading.MainHandler), one for the graph. */
  public final Provider handlerProvider = ScopedProvider.wrap(threading.MainHandler::new);

  /** The app's texts and durations (a resources.ResourceProvider), one for the graph. */
  public final Provider resourceProvider = ScopedProvider.wrap(() -> new resources.ResourceProvider(config.perf.LocalPrefsStore.getAppContext()));

  /**
   * Every graph makes one, but only the root's is handed out: sharedCardStore() sends a child to
   * its root's provider.
   */
  private final cards.CardStore cardStore = new cards.CardStore();

  /** The passenger's saved cards and the one chosen to pay with (a cards.CardStore): the root graph's, which a child graph shares. */
  public final Provider cardStoreProvider = this::sharedCardStore;

  /**
   * The root's fallback. It is used only when the root's instance has no PassengerApplication
   * context.
   */
  private final app.coupons.CouponRepository couponRepository = new app.coupons.CouponRepository();

  /** The coupons of the passenger's orders: the root graph's, which a child graph shares (the application's, when the root is made on it). */
  public app.coupons.CouponRepository couponRepository() {
    // A child defers to its root. A root built on an AppInstance whose context is a
    // PassengerApplication returns the application's coupons. Any other root returns its own
    // repository, so every graph in a tree sees the same one.
    if (parent instanceof AppComponent root) {
      return root.couponRepository();
    }
    return parent instanceof app.instance.AppInstance instance
        && instance.context instanceof com.lanviren.taxi.android.application.PassengerApplication application
        ? application.getCoupons() : couponRepository;
  }

  /**
   * Same sharing rule as the card store: only the root's navigator is returned.
   */
  private final app.navigator.Navigator navigator = new app.navigator.Navigator();

  /** Follows the app's screens (the activity in front, what waits to be shown): the root graph's, which a child graph shares. */
  public app.navigator.Navigator navigator() {
    return parent instanceof AppComponent root ? root.navigator() : navigator;
  }

  /**
   * The recursion stops at the root, whose parent is not an AppComponent, so a child of a child
   * still reaches the root's store.
   */
  private cards.CardStore sharedCardStore() {
    return parent instanceof AppComponent root ? (cards.CardStore) root.cardStoreProvider.get() : cardStore;
  }

  /** Runs the work of the backend calls off the main thread (on RxJava's io threads). */
  public app.executor.ThreadExecutor getExecutor() {
    // Returns a new executor on each call. The Disposable that scheduleDirect returns is dropped,
    // so a command cannot be cancelled through this executor.
    return command -> io.reactivex.rxjava3.schedulers.Schedulers.io().scheduleDirect(command);
  }

  /**
   * `parent` must be an AppComponent. The link handler comes from this graph's pricingProvider,
   * while the screen dependencies come from the parent.
   */
  public app.closable.ScreenBinding closableScreen() {
    ScreenDependencies dependencies = ((AppComponent) parent).screenDependencies();
    Logger.checkProvided(dependencies);
    app.closable.ScreenBinding screen = new app.closable.ScreenBinding(dependencies, 4);
    ClosableView view = (ClosableView) screen.view;
    view.toolbar.bind(screen.icons.icon("CROSS"));
    view.toolbar.setLabel(screen.localization.current().closableTitle());
    view.messageView.setLabel(screen.strings().closableMessage());
    // The header is hidden and the footer disabled on this screen.
    view.headerView.setVisible(false);
    view.footerView.setEnabled(false);
    screen.linkHandler = (LinkHandler) pricingProvider.get();
    return screen;
  }

  /**
   * `parent` must be an AppComponent. The title text comes from the screen's strings and the
   * description from its current localization.
   */
  public app.tipscreen.ScreenBinding tipScreen() {
    ScreenDependencies dependencies = ((AppComponent) parent).screenDependencies();
    Logger.checkProvided(dependencies);
    app.tipscreen.ScreenBinding screen = new app.tipscreen.ScreenBinding(dependencies, 9);
    TipsView view = (TipsView) screen.view;
    view.titleView.bind(screen.strings().tipsTitle());
    view.descriptionView.bind(screen.localization.current().tipsDescription());
    view.actionButton.setOnClickListener(new TipsClickListener(screen));
    return screen;
  }

  /**
   * Calls walletRepository(), which builds a fresh Environment, WalletService and WalletRepository
   * on each call.
   */
  public FensaTix fensaTix() {
    return new FensaTix(new Wrapper(new ApiServiceAdapter((ApiService) chatBridge.get()), 24), ((ParentComponent) appComponent).getServiceHolder(), walletRepository());
  }

  public AnalyticsTracker analyticsTracker() {
    return (AnalyticsTracker) routeProvider.get();
  }

  /**
   * tripsProvider's value is also read as a ConfigHolder in walletService(), so both uses get the
   * same object.
   */
  public ScreenDependencies screenDependencies() {
    return (ScreenDependencies) tripsProvider.get();
  }

  /**
   * The entries come from this graph's tripRepository, and the repo holder from the parent's
   * sessionStoreKeys. `parent` must therefore be an AppComponent.
   */
  public R1_2 eventBinding() {
    EntryRepository entries = (EntryRepository) tripRepository.get();
    RepoHolder repoHolder = ((AppComponent) parent).repoHolder();
    Logger.checkProvided(repoHolder);
    return new R1_2(2, entries, repoHolder);
  }

  public ComponentRegistry componentRegistry() {
    return (ComponentRegistry) walletProvider.get();
  }

  /**
   * cityRepository's value is used here as a TripStream. The repo holder and the scheduler are the
   * parent's.
   */
  public TripSync tripSync() {
    TripStream stream = (TripStream) cityRepository.get();
    AppComponent parentComponent = (AppComponent) parent;
    RepoHolder repoHolder = parentComponent.repoHolder();
    Logger.checkProvided(repoHolder);
    Scheduler scheduler = parentComponent.scheduler();
    Logger.checkProvided(scheduler);
    return new TripSync(stream, repoHolder, scheduler);
  }

  public PreferenceStore preferenceStore() {
    return (PreferenceStore) sessionStore.get();
  }

  /**
   * Same shape as observableHolder(), but over a StreamApi.
   */
  public StreamHolder streamHolder() {
    ApiClient client = (ApiClient) geoClient.get();
    StreamApi api = new StreamApi(client);
    return new StreamHolder(api);
  }

  // Moves tips saved under the legacy key into the tips store, then drops the key.
  public TipsMigration tipsMigration() {
    // The TipsStore is wired by hand with the parent's preferences and this graph's trip events.
    // The same store receives the restored values and is wrapped in the returned migration.
    Object tag = TipsMigration.DEFAULT;
    PreferenceStore preferences = ((AppComponent) parent).preferenceStore();
    Logger.checkProvided(preferences);
    TripEventSource tripEvents = ((ParentComponent) appComponent).getTripEventSource();
    TipsStore tipsStore = new TipsStore();
    tipsStore.logger = TagLogger.forClass(TipsStore.class);
    tipsStore.preferences = preferences;
    tipsStore.tripEvents = tripEvents;
    // With no saved value the migration does nothing, and the key is left as it is.
    String saved = preferences.getString("PASSENGER_TIPS_TAG", null);
    if (saved != null) {
      try {
        for (Map.Entry entry : (Set<Map.Entry>) new JsonMap(saved).values.entrySet()) {
          String value = (String) entry.getValue();
          if (value != null) {
            double parseDouble = Double.parseDouble(value);
            // Each restore waits for the first trip event, maps it through DefaultTipsTagMapper
            // and then saves the double. Because subscribe() does not wait, values may be written
            // after this method returns.
            Observable observable = ((TripEventSource) tipsStore.tripEvents).observe().take(1L).map(new DefaultTipsTagMapper(tipsStore, 0));
            DoublePreferenceSaver restorer = new DoublePreferenceSaver(tipsStore, parseDouble);
            observable.flatMapCompletable(restorer).subscribe();
          }
        }
      } catch (Exception e) {
        ((TagLogger) tipsStore.logger).error("Error on load obsolete tips value.", e);
      } finally {
        // Runs whether the loop finished or threw. An exception from the JSON or from
        // Double.parseDouble is logged and ends the loop, and the key is removed anyway, so the
        // migration is attempted only once.
        preferences.remove("PASSENGER_TIPS_TAG");
      }
    }
    return new TipsMigration(tipsStore);
  }

  /**
   * Each call makes a new store over the cacheFactory queue and a repository built on chatBridge's
   * ApiService. The analytics logger is checked before the required value.
   */
  public TripTipsStore tripTipsStore() {
    Object tag = TripTipsStore.DEFAULT;
    HandlerQueue queue = (HandlerQueue) cacheFactory.get();
    Wrapper queueWrapper = new Wrapper(queue, 26);
    ApiService apiService = (ApiService) chatBridge.get();
    ApiServiceAdapter adapter = new ApiServiceAdapter(apiService);
    Repository repository = new Repository(adapter, 13);
    LocalizationDependencies dependencies = (LocalizationDependencies) this.instanceProvider;
    AnalyticsLogger analyticsLogger = (AnalyticsLogger) dependencies.analyticsLoggerProvider.get();
    Logger.checkProvided(analyticsLogger);
    Validation.checkPresent(dependencies.requiredProvider.get());
    return new TripTipsStore(queueWrapper, repository, analyticsLogger);
  }

  /**
   * Fetches each store from the child's LocalizationDependencies and checks it before asking for
   * the next. The reCAPTCHA client is the parent's contextProvider value, so `parent` must be an
   * AppComponent. A new CallbackFactory is made per call.
   */
  public WalletService walletService() {
    LocalizationDependencies dependencies = (LocalizationDependencies) this.instanceProvider;
    TripRepository tripRepository = (TripRepository) dependencies.tripRepositoryProvider.get();
    Logger.checkProvided(tripRepository);
    ServiceHolder serviceHolder = ((ParentComponent) appComponent).getServiceHolder();
    PaymentCards paymentCards = (PaymentCards) dependencies.paymentCardsProvider.get();
    Logger.checkProvided(paymentCards);
    AnalyticsLogger analyticsLogger = (AnalyticsLogger) dependencies.analyticsLoggerProvider.get();
    Logger.checkProvided(analyticsLogger);
    PaymentStore paymentStore = (PaymentStore) dependencies.paymentStoreProvider.get();
    Logger.checkProvided(paymentStore);
    WalletDependencies walletDependencies = dependencies.walletDependencies();
    CallbackFactory callbackFactory = new CallbackFactory(7);
    Validation.checkPresent(dependencies.requiredProvider.get());
    ReceiptStore receiptStore = (ReceiptStore) dependencies.receiptStoreProvider.get();
    Logger.checkProvided(receiptStore);
    JourneyStore journeyStore = (JourneyStore) dependencies.journeyStoreProvider.get();
    Logger.checkProvided(journeyStore);
    ProfileStore profileStore = (ProfileStore) dependencies.profileStoreProvider.get();
    Logger.checkProvided(profileStore);
    CouponStore couponStore = (CouponStore) dependencies.couponStoreProvider.get();
    Logger.checkProvided(couponStore);
    SettingsStore settingsStore = (SettingsStore) dependencies.settingsStoreProvider.get();
    Logger.checkProvided(settingsStore);
    ConfigHolder configHolder = (ConfigHolder) tripsProvider.get();
    RecaptchaClient recaptchaClient = (RecaptchaClient) ((AppComponent) parent).contextProvider.get();
    Logger.checkProvided(recaptchaClient);
    return new WalletService(tripRepository, serviceHolder, paymentCards, analyticsLogger, paymentStore, walletDependencies, callbackFactory, receiptStore, journeyStore, profileStore, couponStore, settingsStore, configHolder, recaptchaClient);
  }

  /**
   * Builds everything fresh: this method calls environment() and walletService(), each of which
   * fetches its own stores. The module's c provider is therefore asked twice per call.
   */
  public WalletRepository walletRepository() {
    Set set = (Set) ((Provider) ((com.google.firebase.messaging.q_2) module).c).get();
    Logger.checkProvided(set);
    Environment environment = environment();
    WalletService walletService = walletService();
    ServiceHolder serviceHolder = ((ParentComponent) appComponent).getServiceHolder();
    LocalizationDependencies dependencies = (LocalizationDependencies) this.instanceProvider;
    AnalyticsLogger analyticsLogger = (AnalyticsLogger) dependencies.analyticsLoggerProvider.get();
    Logger.checkProvided(analyticsLogger);
    Wrapper analyticsWrapper = new Wrapper(analyticsLogger, 2);
    PaymentStore paymentStore = (PaymentStore) dependencies.paymentStoreProvider.get();
    Logger.checkProvided(paymentStore);
    Wrapper paymentWrapper = new Wrapper(paymentStore, 4);
    ReceiptStore receiptStore = (ReceiptStore) dependencies.receiptStoreProvider.get();
    Logger.checkProvided(receiptStore);
    IndexedBinding receiptBinding = new IndexedBinding(receiptStore, 23);
    JourneyStore journeyStore = (JourneyStore) dependencies.journeyStoreProvider.get();
    Logger.checkProvided(journeyStore);
    IndexedBinding journeyBinding = new IndexedBinding(journeyStore, 22);
    ProfileStore profileStore = (ProfileStore) dependencies.profileStoreProvider.get();
    Logger.checkProvided(profileStore);
    StoreSelector profileSelector = new StoreSelector(profileStore, 18);
    CouponStore couponStore = (CouponStore) dependencies.couponStoreProvider.get();
    Logger.checkProvided(couponStore);
    StoreSelector couponSelector = new StoreSelector(couponStore, 19);
    SettingsStore settingsStore = (SettingsStore) dependencies.settingsStoreProvider.get();
    Logger.checkProvided(settingsStore);
    Wrapper settingsWrapper = new Wrapper(settingsStore, 3);
    // Each store is wrapped in a Wrapper, IndexedBinding or StoreSelector before being passed to
    // the repository.
    WalletRepository repository = new WalletRepository(set, environment, walletService, serviceHolder, analyticsWrapper, paymentWrapper, receiptBinding, journeyBinding, profileSelector, couponSelector, settingsWrapper);
    // The stores that the wallet's payment steps read: the wallet a payment goes from (the
    // passenger's wallet, opened on the backend when there is none) and the wallets' top-up limits
    // (none reported).
    repository.preferenceStore = walletStore().paymentWallet();
    repository.cardStore = new app.card.CardStore();
    // The merchants the wallets are topped up through come from the application's backend session.
    AppComponent root = parent instanceof AppComponent parentGraph ? parentGraph : this;
    // The backend is set on the WalletService built in this call, which the returned repository
    // holds.
    walletService.source.backend = ((com.lanviren.taxi.android.application.PassengerApplication)
        ((app.instance.AppInstance) root.parent).context).getBackendSession();
    return repository;
  }

  // The passenger's wallets that the application of the root graph keeps from the backend.
  public app.walletdata.WalletStore walletStore() {
    // Resolves to the root the same way walletRepository() does, with the same cast requirements
    // on root.parent.
    AppComponent root = parent instanceof AppComponent parentGraph ? parentGraph : this;
    return ((com.lanviren.taxi.android.application.PassengerApplication)
        ((app.instance.AppInstance) root.parent).context).getWallets();
  }

  // The shared services that screens are built with: the shared cache, this graph's preferences,
  // analytics and main-thread scheduler, and the context of its screen dependencies.
  public AppDependencies dependencies() {
    // Makes a new AppDependencies on each call. The cache is read straight from
    // TileCacheFactory.SHARED, while the scheduler is the main-thread one rather than
    // chatBridge's.
    CacheStore cache = (CacheStore) TileCacheFactory.SHARED.get();
    return new AppDependencies(cache, preferenceStore(), analyticsTracker(), mainScheduler(), screenDependencies().context);
  }

  /**
   * An alias of dependencies(), as is appDependencies() below; each call returns a new object.
   */
  public AppDependencies getCoreComponent() {
    return dependencies();
  }

  public AppDependencies appDependencies() {
    return dependencies();
  }

  // A screen's scope made from this graph: its app-wide part is `dependencies()`.
  public ScreenComponent screenComponent() {
    // The wallet service below is set only when parent is an AppInstance with a
    // PassengerApplication context, which holds only on a suitable root graph. A screen component
    // made from a child graph gets no wallet service here.
    ScreenComponent component = new ScreenComponent(this, new UiContext(dependencies()));
    // The wallet's calls (the order summary's wallet check) go to the backend over the
    // application's session, where the application's WalletStore keeps the wallets from.
    if (parent instanceof app.instance.AppInstance instance
        && instance.context instanceof com.lanviren.taxi.android.application.PassengerApplication application) {
      session.FirebaseSession backend = application.getBackendSession();
      component.walletService = new walletapi.WalletService(new cards.WalletApi(new mapping.WalletEndpoint(backend)), backend);
    }
    return component;
  }

  /**
   * getSessionStore, getSessionStoreKeys and getSchedulerProvider are aliases of
   * preferenceStore(), repoHolder() and mainScheduler().
   */
  public PreferenceStore getSessionStore() {
    return preferenceStore();
  }

  public RepoHolder getSessionStoreKeys() {
    return repoHolder();
  }

  public Scheduler getSchedulerProvider() {
    return mainScheduler();
  }

  public CityRepository getCityRepository() {
    return (CityRepository) cityRepository.get();
  }

  // The platform's geocoder in the context of this graph's screens (a child graph's app-wide
  // dependencies are its parent's, as in the presenters' injection).
  public final Provider geoServiceProvider = () -> new GeoService(rootDependencies().context);

  /**
   * Backs geoServiceProvider, which is not wrapped, so each get builds a new GeoService. A child
   * uses its parent's dependencies; the root uses its own.
   */
  private AppDependencies rootDependencies() {
    return (parent instanceof AppComponent root ? root : this).dependencies();
  }

  // The saved places that the edit-place screen writes: the places history that the places screen
  // lists (`createEntryHolder()`), one store under both names.
  public R1_2 getStopRepository() {
    return createEntryHolder();
  }

  /**
   * Makes a new PlacesHost on each call; placeRepository() and the places service each get their
   * own.
   */
  public PlacesClient placesClient() {
    return new PlacesHost();
  }

  public PlaceRepository placeRepository() {
    return new PlaceRepository(placesClient());
  }

  // Opens links and shares texts from the context of this graph's screens.
  public ResultHandler resultHandler() {
    // Each call makes a new handler over the context of the screen dependencies.
    return new ResultHandler(screenDependencies().context);
  }

  // The place entries with the parent's repo holder (`eventBinding()`): the places screen reads
  // its entries from it, and the route edit searches get it as their measurement source.
  public R1_2 createEntryHolder() {
    // A new R1_2 comes from eventBinding() on each call; measurement() does the same.
    return eventBinding();
  }

  public R1_2 measurement() {
    return eventBinding();
  }

  // The order screen's own service class selections and tariffs, new for each screen.
  public OrderCache orderCache() {
    // Both this and tariffRepository() make new objects per call, with nothing shared between
    // screens.
    return new OrderCache(new ServiceSelectionSource());
  }

  public TariffRepository tariffRepository() {
    return new TariffRepository();
  }

  // The order mode of the order list: the cards-for-an-order screen (kind 8) on the parent's
  // shared services, and the order kept in the parent's preferences.
  public ScreenFeature orderListModel() {
    // `parent` must be an AppComponent, and the feature is built on the parent's dependencies
    // rather than this graph's.
    AppDependencies dependencies = ((AppComponent) parent).dependencies();
    Logger.checkProvided(dependencies);
    return new ScreenFeature(dependencies, 8);
  }

  /**
   * Returns a new router on each call.
   */
  public PaymentRouter createPaymentHandler() {
    return new PaymentRouter() {
      // No merchant's wallet has a payment gateway here (nothing is paid): the wallet screen
      // lists none for it.
      @Override
      public io.reactivex.rxjava3.core.Maybe route(model.CardRef merchant) {
        // Ignores the merchant and emits one empty list, so the Maybe always completes with a
        // value.
        return io.reactivex.rxjava3.core.Maybe.just(java.util.Collections.emptyList());
      }
    };
  }

  // The trip state of the wallet and payment method screens, over this graph's `stateHolder`.
  public WalletDataSource createTripState() {
    // Makes a new data source over stateHolder's value, which on a child graph is a lookup on the
    // parent.
    return new WalletDataSource(stateHolder.get());
  }

  /**
   * An alias of walletRepository(), so each call rebuilds the whole wallet chain.
   */
  public WalletRepository createTripHandler() {
    return walletRepository();
  }

  /**
   * Changes the shared PreferenceStore from tripStats in place, so every caller sees what these
   * steps set. The guards make repeated calls safe: the wallet list is seeded only while the
   * stream is empty, and merchants are set only once.
   */
  public PreferenceStore createTripStats() {
    PreferenceStore stats = (PreferenceStore) tripStats.get();
    // The wallet screen offers to add a wallet while this stream holds any: the backend's wallet
    // service (the application's wallets) opens the passenger's wallet on request.
    if (stats.cardPreference.getValue().isEmpty()) {
      // Seeds a one-element list holding the application's WalletStore, so the stream is no longer
      // empty on the next call.
      stats.cardPreference.onNext(java.util.Collections.singletonList(walletStore()));
    }
    // The merchants that the wallet screen offers (a wallet at one of them is topped up from its
    // row): the ones the backend names for the passenger's wallets, asked anew as the wallets change.
    if (stats.merchants == null) {
      // A single source is made and reused for every switchMap step. Its backend session is
      // resolved through the root graph, as in walletRepository().
      app.walletdata.WalletSource source = new app.walletdata.WalletSource();
      AppComponent root = parent instanceof AppComponent parentGraph ? parentGraph : this;
      source.backend = ((com.lanviren.taxi.android.application.PassengerApplication)
          ((app.instance.AppInstance) root.parent).context).getBackendSession();
      // The emitted wallets are not read. Each emission of the wallet store restarts
      // source.observable() and drops the previous subscription.
      stats.merchants = walletStore().observe().switchMap(wallets -> (io.reactivex.rxjava3.core.Observable) source.observable());
    }
    return stats;
  }

  // The default tip of the screen: its sync comes from `tipsProvider`.
  public TipsInteractor createPassengerTips() {
    // Each call makes a new interactor over the TipsSync from tipsProvider.
    return new TipsInteractor((TipsSync) tipsProvider.get());
  }

  /**
   * An alias of tripTipsStore(), which builds a new store on each call.
   */
  public TripTipsStore createTipController() {
    return tripTipsStore();
  }

  /**
   * Makes a new OrderPaymentsHost on each call.
   */
  public PaymentGateway createPaymentTips() {
    return new OrderPaymentsHost();
  }

  public Object createDriverController() {
    return driverProvider.get();
  }

  public FareFetcher createFareFetcher() {
    return (FareFetcher) fareFetcher.get();
  }

  // Child graph that reuses bindings of a parent component.
  public AppComponent(DataModule dataModule, LocalizedStrings localizedStrings, LocalizationFactory localizationFactory, AppComponent parentComponent, ParentComponent component, LocalizationDependencies dependencies, com.google.firebase.messaging.q_2 module) {
    // The parent graph must be fully built first. Its four non-final providers are read here, and
    // LocalizationProvider lookups on it are created throughout.
    parent = parentComponent;
    this.module = module;
    this.instanceProvider = dependencies;
    appComponent = component;
    // Copies are by reference, taken at this moment. The child shares the parent's providers, but
    // reassigning a parent field later does not reach children already built.
    remoteConfigProvider = parentComponent.remoteConfigProvider;
    storageProvider = parentComponent.storageProvider;
    sharedStorageProvider = parentComponent.sharedStorageProvider;
    mainSchedulerProvider = parentComponent.mainSchedulerProvider;
    ApiConfig apiConfig = new ApiConfig(dependencies, 1);
    // authProvider is assigned before tripStats and the booking, geo and city bindings, which take
    // it as input.
    this.authProvider = new LocalizationProvider(parentComponent, 11);
    tripStats = ScopedProvider.wrap(new ComboFactory(apiConfig, (LocalizationProvider) this.authProvider));
    this.walletProvider = new LocalizationProvider(parentComponent, 10);
    // A chain of three steps: baseConfig feeds payloadFactory, which feeds chatBridge. chatBridge
    // in turn feeds the booking, geo, city and dispatch transforms below.
    Provider baseConfig = ScopedProvider.wrap(new ConfigProvider(dataModule, this.walletProvider, 2));
    payloadFactory = ScopedProvider.wrap(new ConfigProvider(dataModule, baseConfig, 4));
    chatBridge = ScopedProvider.wrap(new ConfigProvider(dataModule, payloadFactory, 3));
    TransformFactory bookingTransform = new TransformFactory(chatBridge, 8);
    LocalizationProvider bookingLocalization = (LocalizationProvider) this.authProvider;
    bookingRepository = ScopedProvider.wrap(new ComboFactory(bookingTransform, bookingLocalization, (byte) 0));
    TransformFactory geoTransform = new TransformFactory(chatBridge, 10);
    LocalizationProvider geoLocalization = (LocalizationProvider) this.authProvider;
    geoClient = ScopedProvider.wrap(new ComboFactory(geoTransform, geoLocalization, '\0'));
    TransformFactory cityTransform = new TransformFactory(chatBridge, 11);
    LocalizationProvider cityLocalization = (LocalizationProvider) this.authProvider;
    cityRepository = ScopedProvider.wrap(new ComboFactory(cityTransform, cityLocalization, 0));
    // This one lookup is the shared input of driverProvider, vehicleProvider,
    // combinedStateProvider, notificationProvider and analyticsProvider, none of which are
    // wrapped.
    LocalizationProvider localizationSource = new LocalizationProvider(parentComponent, 18);
    driverProvider = new FareFactory(localizationSource, 0);
    LocalizationProvider extraLocalization = new LocalizationProvider(parentComponent, 16);
    TransformFactory extraTransform = new TransformFactory(extraLocalization, 6);
    vehicleProvider = new ProviderFactory(localizationSource, extraTransform, 2);
    LocalizationProvider lookupLocalization = new LocalizationProvider(parentComponent, 13);
    LocalizationProvider fallbackLocalization = new LocalizationProvider(parentComponent, 19);
    combinedStateProvider = new ComboFactory(localizationSource, lookupLocalization, fallbackLocalization, 2);
    notificationProvider = new TransformFactory(localizationSource, 13);
    new TransformFactory(localizationSource, 5);
    analyticsProvider = new ProviderFactory(localizationSource, fallbackLocalization, 1);
    contextProvider = new ApiConfig(dependencies, 2);
    prefsProvider = new LocalizationProvider(parentComponent, 20);
    ListProvider listProvider = new ListProvider(prefsProvider, 26);
    LocalizationProvider listLocalization = new LocalizationProvider(parentComponent, 21);
    ParentBinding parentBinding = new ParentBinding(component, 1);
    StringsFactory stringsFactory = new StringsFactory(localizedStrings, payloadFactory, 4);
    // Combines two parent lookups, the ParentComponent binding and the strings factory, which is
    // built over payloadFactory.
    tripRepository = ScopedProvider.wrap(new CombineProvider(listProvider, listLocalization, parentBinding, stringsFactory, 4));
    networkProvider = new ApiConfig(dependencies, 0);
    LocalizationProvider prefs = (LocalizationProvider) prefsProvider;
    clockProvider = new ListProvider(prefs, 24);
    ApiConfig contextConfig = (ApiConfig) contextProvider;
    // Needs contextProvider, tripRepository, networkProvider and clockProvider to be assigned
    // first. clockProvider is passed in two argument slots.
    sessionStore = ScopedProvider.wrap(new CompositeFactory(contextConfig, tripRepository, networkProvider, clockProvider, clockProvider, 4));
    configProvider = new LocalizationProvider(parentComponent, 14);
    LocalizationProvider pricingLocalization = new LocalizationProvider(parentComponent, 15);
    // stateHolder must be set here, before sessionStoreKeys uses it on the next line;
    // pricingProvider is built after that.
    stateHolder = new LocalizationProvider(parentComponent, 12);
    sessionStoreKeys = ScopedProvider.wrap(new ProviderFactory(pricingLocalization, stateHolder, 6));
    LocalizationProvider configLocalization = (LocalizationProvider) configProvider;
    pricingProvider = ScopedProvider.wrap(new ProviderFactory(configLocalization, sessionStoreKeys, 4));
    // pricedFares sits over pricingProvider and is fareFetcher's fallback.
    ListProvider pricedFares = new ListProvider(pricingProvider, 29);
    // A screen whose module holds its CardRepository opens its child screens for results with
    // that repository's opener (the user-info screen its code steps).
    fareFetcher = ScopedProvider.wrap((app.inject.ValueProvider) () -> module != null && module.b() instanceof app.factory.CardRepository repository
        ? repository.navigator : pricedFares.get());
    // The primary handler factory. tipsProvider below uses the secondary one.
    cacheFactory = ScopedProvider.wrap(HandlerFactory.PRIMARY);
    LocalizationProvider prefsLocalization = (LocalizationProvider) prefsProvider;
    ListProvider prefsList = new ListProvider(prefsLocalization, 25);
    LocalizationProvider configSource = (LocalizationProvider) configProvider;
    ApiConfig networkConfig = (ApiConfig) networkProvider;
    ListProvider clockList = (ListProvider) clockProvider;
    // Combines configProvider, networkProvider, clockProvider and a list over prefsProvider, so
    // all of them must already be set.
    tripsProvider = ScopedProvider.wrap(new CombineProvider(configSource, networkConfig, clockList, prefsList, 3));
    LocalizationProvider stateLocalization = (LocalizationProvider) stateHolder;
    TransformFactory stateTransform = new TransformFactory(stateLocalization, 7);
    mapProvider = ScopedProvider.wrap(new ProviderFactory(stateTransform));
    LocalizationProvider routeSource = (LocalizationProvider) this.walletProvider;
    // Both the route and pickup bindings come from the DataModule over walletProvider.
    routeProvider = ScopedProvider.wrap(new ConfigProvider(dataModule, routeSource, 0));
    LocalizationProvider pickupSource = (LocalizationProvider) this.walletProvider;
    pickupProvider = ScopedProvider.wrap(new ConfigProvider(dataModule, pickupSource, 1));
    TransformFactory dispatchTransform = new TransformFactory(chatBridge, 12);
    // The payment methods store for dispatcher, so it must exist before paymentStores is called.
    dispatchProvider = ScopedProvider.wrap(new ProviderFactory(dispatchTransform, (byte) 0));
    LocalizationProvider dataLocalization = new LocalizationProvider(parentComponent, 17);
    dataStoreFactory = new TransformFactory(dataLocalization, 9);
    Provider secondaryHandlers = ScopedProvider.wrap(HandlerFactory.SECONDARY);
    TransformFactory dataTransform = (TransformFactory) dataStoreFactory;
    tipsProvider = ScopedProvider.wrap(new ProviderFactory(dataTransform, secondaryHandlers, 9));
    // The same shared tile cache that dependencies() reads, so this graph's payment binding and
    // its dependencies share one cache.
    paymentProvider = ScopedProvider.wrap(TileCacheFactory.SHARED);
    componentHolder = parentComponent;
    appModule = parentComponent;
    contextHolder = module;
    routerModule = module;
    cardModule = module;
    paymentModule = module;
    this.dataModule = dataModule;
    // The reCAPTCHA client is the parent's, as in `walletService()`.
    dispatcher = paymentStores(dispatchProvider, parentComponent.contextProvider);
    // The router, the item repository and the session holder are taken from the parent graph like
    // the bindings above; the places service and the account store use the parent's places client
    // and preferences, which the screens read from the parent too.
    // The router opens screens through the host of the screen this graph is made for (its
    // module's main binding, the screen's repository); a module without one gives no router.
    routerProvider = () -> module != null && module.b() instanceof app.factory.ComponentHolder holder
        && holder.context instanceof navigation.Navigator ? new routing.ScreenRouter(holder.hostNavigator()) : null;
    trackerProvider = ScopedProvider.wrap(EventTracker::new);
    // The places client and the preferences are asked of the parent when first used, not while
    // this graph is being built.
    placesServiceProvider = ScopedProvider.wrap(() -> new PlacesService(new PlaceCache(), parentComponent.placesClient()));
    orderAnalyticsProvider = ScopedProvider.wrap(OrderAnalytics::new);
    accountStoreProvider = ScopedProvider.wrap(() -> new AccountStore(parentComponent.preferenceStore()));
    // Both the item repository and the session holder are parent lookups, so they are not null on
    // a child graph, unlike on the root.
    itemRepositoryProvider = new LocalizationProvider(parentComponent, 23);
    addressFormatterProvider = ScopedProvider.wrap(() -> new AddressFormatter(new AddressWriter()));
    formatterProvider = ScopedProvider.wrap(TextFormatter::new);
    sessionHolderProvider = new LocalizationProvider(parentComponent, 24);
  }

  // The payment screens' stores: the payment methods store from `stores`, the reCAPTCHA client
  // from `recaptcha`. Each call gives what the provider gives.
  private static Dispatcher paymentStores(Provider stores, Provider recaptcha) {
    // The anonymous Dispatcher keeps the providers, not their values. Each create call does a
    // fresh get, and because the cast to T is unchecked, a wrong type fails only where the caller
    // assigns the result.
    return new Dispatcher() {
      @Override
      public <T> T createPaymentMethodStore() {
        return (T) stores.get();
      }

      @Override
      public <T> T createRecaptchaPlatform() {
        return (T) recaptcha.get();
      }
    };
  }
}
