/*
 * Runs the main menu. setUp resolves stores, the navigator, clients and preferences from the
 * component, assigns them to fields and builds the menu view; subscribeToStreams and handleEvent
 * read those fields, so setUp has to run first. subscribeToStreams combines nine sources into one
 * state for SettingsConsumer 0, and it combines wallet and payment methods again for
 * SettingsConsumer 1. handleEvent turns a menu item click into navigation (sometimes through
 * wallet onboarding) or into an open-URL command, and it counts impressions of the become-driver
 * entry in preferences. All navigation and stream subscriptions go into disposables.
 */
package app.payment;

import app.analytics.AnalyticsConfig;
import eventparams.EventParams;
import app.backend.OrderService;
import app.backend.WalletService;
import app.booking.ui.MenuCommand;
import app.cache.CacheEntryFactory;
import app.tilecache.KeyedCache;
import app.client.PaymentClient;
import app.components.ClickHandler;
import events.Signal;
import app.core.ScreenContext;
import app.di.Component;
import app.events.MainMenuEvent;
import app.events.MainMenuEventType;
import app.factory.WalletStep;
import app.screen.ScreenFeature;
import app.functions.CommonFunctions;
import app.holders.ClientHolder;
import app.inject.Checks;
import app.logging.Analytics;
import app.mainmenu.MenuFeature;
import mapping.ListMapper;
import app.menu.MenuItem;
import app.stores.PaymentStore;
import model.UserData;
import app.modules.OrderModule;
import app.factory.CardRepository;
import app.factory.ScreenSupplier;
import app.factory.StateSupplier;
import app.factory.WalletErrorStep;
import app.api.ApiClient;
import app.onboarding.OnboardingPreferences;
import app.handlers.BasePresenter;
import app.services.AccountSource;
import app.services.PreferenceMapper;
import app.dispatch8.MultiMapper;
import app.dispatch8.MultiStep;
import app.session.SessionSource;
import app.sources.CardsSource;
import app.payment.StateCombiner;
import app.storage.FlagStore;
import app.bootstrap.PreferenceStore;
import app.bootstrap.SessionStream;
import app.bootstrap.SessionSyncManager;
import app.bootstrap.SubjectPair;
import chat.ChatStore;
import app.tracking.OrderTracker;
import app.ui.ResponseEvent;
import app.ui.UiContext;
import view.ViewWrapper;
import app.widgets.MenuBinding;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.completable.CompletableDoFinally;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.Subject;

import java.util.Objects;
import java.util.Optional;

public final class MainMenuPresenter extends BasePresenter {
	/**
	 * The presenter that every menu navigation starts from, passed as the first argument of
	 * completeWith.
	 */
	public final BasePresenter screen;
	/**
	 * Together with an unset onboarding key, decides whether the wallet item shows onboarding
	 * before opening the wallet.
	 */
	public boolean hasWalletOnboarding;
	public ViewWrapper walletStore;
	public CardRepository menuActions;
	public PaymentStore paymentMethods;
	public OrderTracker orderState;
	public SessionSource userSession;
	public SubjectPair walletStatusStore;
	public AccountSource accountSource;
	public OnboardingPreferences onboardingPrefs;
	public CardsSource cardsSource;
	/**
	 * Sent as the OPEN_URL payload for item 6. Impressions are counted only while it is non-null.
	 */
	public String supportUrl;

	public MainMenuPresenter(ScreenContext paramScreenContext, BasePresenter paramBasePresenter) {
		super(paramScreenContext);
		this.screen = paramBasePresenter;
		this.threadRunner = new ThreadRunner(5);
	}

	@Override
	public final void handleEvent(ResponseEvent paramEventType) {
		ResponseEvent menuEvent = (MainMenuEvent) paramEventType;
		Object payload = menuEvent.payload;
		// Type 0 is a menu item click carrying a MenuItem. Type 1 carries a Boolean that, when
		// true, counts a become-driver impression. Other types are ignored.
		switch (((MainMenuEventType) menuEvent.type).ordinal()) {
			case 0: {
				MenuItem item = (MenuItem) payload;
				String itemName = item.name();
				int level = AnalyticsConfig.level;
				Analytics.logWithParams("Menu_ItemClick", new EventParams(itemName, 0));
				CompositeDisposable disposables = this.disposables;
				BasePresenter screen = this.screen;
				// Each navigation is menuActions.completeWith with a screen supplier and an error
				// step, subscribed with no callbacks and added to disposables so it can be
				// disposed with the presenter. Items 0 to 5 navigate; item 6 sends a command
				// instead.
				switch (item.ordinal()) {
					case 0:
						// With at least one document of the passenger, this opens a screen directly. With no
						// documents, it opens a state-driven screen built from the app config instead.
						if (!this.walletStore.presenter.repo.sessions.values().isEmpty()) {
							disposables.addAll(this.menuActions.completeWith(screen, new ScreenSupplier(this.menuActions, 4),
									new WalletErrorStep(this.menuActions, 13)).subscribe());
						} else {
							// Only the empty case reads appConfig, which StateSupplier uses to
							// build its screen.
							UserData appConfig = this.getComponent().appConfig;
							disposables.addAll(this.menuActions.completeWith(screen,
									new StateSupplier(this.menuActions, appConfig),
									new WalletErrorStep(this.menuActions, 15)).subscribe());
						}
						break;
					case 1:
						Analytics.log("Wallet_Menu");
						// The onboarding path runs only when the feature flag is on and the key
						// has never been stored. Once any value is stored, the wallet opens
						// directly.
						if (this.hasWalletOnboarding
								&& this.onboardingPrefs.preferences.getString("ONBOARDING_WALLET_KEY", null) == null) {
							// Show the wallet onboarding first, then open the wallet
							Completable onboarding = this.menuActions.completeWith(screen,
									new ScreenSupplier(this.menuActions, 11),
									new WalletErrorStep(this.menuActions, 27));
							// CompletableDoFinally runs WalletStep 8 once, after the onboarding
							// completes, fails or is disposed.
							Completable onboardingWithFinally = new CompletableDoFinally(onboarding, new WalletStep(this, 8));
							// andThen opens the wallet only after onboarding completes. If
							// onboarding fails, the wallet navigation is never subscribed.
							disposables.addAll(onboardingWithFinally.andThen(this.menuActions.completeWith(screen,
									new ScreenSupplier(this.menuActions, 10),
									new WalletErrorStep(this.menuActions, 26))).subscribe());
						} else {
							disposables.addAll(this.menuActions.completeWith(screen,
									new ScreenSupplier(this.menuActions, 10),
									new WalletErrorStep(this.menuActions, 26)).subscribe());
						}
						break;
					case 2:
						disposables.addAll(this.menuActions.completeWith(screen, new ScreenSupplier(this.menuActions, 3),
								new WalletErrorStep(this.menuActions, 12)).subscribe());
						break;
					case 3:
						disposables.addAll(this.menuActions.completeWith(screen, new ScreenSupplier(this.menuActions, 2),
								new WalletErrorStep(this.menuActions, 11)).subscribe());
						break;
					case 4:
						disposables.addAll(this.menuActions.completeWith(screen, new ScreenSupplier(this.menuActions, 0),
								new WalletErrorStep(this.menuActions, 7)).subscribe());
						break;
					case 5:
						disposables.addAll(this.menuActions.completeWith(screen, new ScreenSupplier(this.menuActions, 5),
								new WalletErrorStep(this.menuActions, 16)).subscribe());
						break;
					case 6:
						Analytics.log("Menu_BecomeADriver");
						// The URL goes to the view as a command; no navigation Completable is
						// created for this item.
						this.sendEventWithPayload(MenuCommand.OPEN_URL, this.supportUrl);
						break;
					default:
						break;
				}
				break;
			}
			case 1:
				if ((Boolean) payload && this.supportUrl != null) {
					PreferenceStore preferences = this.onboardingPrefs.preferences;
					// A missing counter reads as 0.
					int shownTimes = preferences.getInt("BECOME_DRIVER_SHOWN_TIMES", 0);
					// The counter stops growing after ten impressions
					if (shownTimes < 10) {
						// Example: a stored 9 becomes "10" here. The next event reads 10, fails
						// the check and writes nothing.
						String value = String.valueOf(shownTimes + 1);
						KeyedCache cache = preferences.cache;
						// The value is written through the backend and then pushed to the key's
						// subject, which keeps any live observer of the key in step with storage.
						cache.backend.putString("BECOME_DRIVER_SHOWN_TIMES", value);
						// entries holds a subject for a key once one has been created, as
						// subscribeToStreams does with computeIfAbsent. When none exists for this
						// key, nothing is emitted.
						Observer subject = (Subject) cache.entries.get("BECOME_DRIVER_SHOWN_TIMES");
						if (subject != null) {
							subject.onNext(Optional.ofNullable(value));
						}
					}
				}
				break;
			default:
				break;
		}
	}

	public final ScreenFeature setUp(UiContext context) {
		// presenterComponent provides the order, account, navigation, session and payment sources.
		// Its parent provides the account, card, preference and flag stores.
		Component presenterComponent = this.getComponent().presenterComponent;
		Component parent = (Component) presenterComponent.parent;
		SessionSyncManager accountStore = (SessionSyncManager) parent.accountStoreProvider.get();
		Checks.requireProvided(accountStore);
		SessionStream cardStore = (SessionStream) parent.cardStoreProvider.get();
		Checks.requireProvided(cardStore);
		this.walletStore = new ViewWrapper(accountStore, cardStore);
		this.orderState = ((OrderModule) presenterComponent.orderModule).orderTracker();
		this.accountSource = presenterComponent.accountSource();
		CardRepository navigator = ((com.google.firebase.messaging.q_2) presenterComponent.navigationModule).b();
		Checks.requireProvided(navigator);
		this.menuActions = navigator;
		this.userSession = presenterComponent.sessionSource();
		this.paymentMethods = presenterComponent.paymentStore();
		ApiClient apiClient = (ApiClient) presenterComponent.apiClientProvider.get();
		PaymentClient paymentClient = new PaymentClient(apiClient);
		ClientHolder clientHolder = new ClientHolder(paymentClient, 24);
		// subscribeToStreams reads the PaymentClient back out of this holder to observe payment
		// methods.
		this.cardsSource = new CardsSource(clientHolder, 26);
		Component parent1 = (Component) presenterComponent.parent;
		PreferenceStore preferenceStore = parent1.preferenceStore();
		Checks.requireProvided(preferenceStore);
		// Both handleEvent and subscribeToStreams read the onboarding and counter keys through
		// this wrapper's preference store.
		this.onboardingPrefs = new OnboardingPreferences(preferenceStore);
		FlagStore flagStore = (FlagStore) parent1.flagStoreProvider.get();
		// subscribeToStreams reads the FlagStore back from this pair's source to observe its
		// subject.
		this.walletStatusStore = new SubjectPair(flagStore, 2);
		UiContext menuContext = parent1.uiContext();
		Checks.requireProvided(menuContext);
		MenuFeature feature = new MenuFeature(menuContext, 3);
		MenuBinding binding = feature.binding;
		// Both buttons get separate ClickHandler instances, each built with the same feature and
		// kind 5.
		binding.primaryButton.setClickHandler(new ClickHandler(feature, 5));
		ClickHandler clickHandler = new ClickHandler(feature, 5);
		binding.secondaryButton.setClickHandler(clickHandler);
		return feature;
	}

	@Override
	public final void subscribeToStreams() {
		super.subscribeToStreams();
		Observable walletObservable = ((WalletService) this.userSession.walletService).observeWallet()
				.map(new MultiStep(1));
		Observable methodsObservable = this.paymentMethods.observePaymentMethods().map(new MultiMapper(4));
		// combineLatest emits only after every source has emitted once, so sources that may stay
		// silent get a first value. Here that is empty state; the active order and the flag start
		// with false, and order events start with Signal.INSTANCE.
		Observable stateObservable = this.userSession.observeState().startWithItem(Optional.empty());
		Observable activeObservable = this.orderState.observeActive().map(new CommonFunctions(12));
		Boolean initialFlag = Boolean.FALSE;
		Observable activeWithDefault = Observable.concat(Observable.just(initialFlag), activeObservable);
		OrderTracker orderState = this.orderState;
		ChatStore events = ((OrderService) orderState.service).events;
		// Order events from all four chat store streams (updated, inserted, evicted and deleted)
		// are merged into one stream before filtering.
		Observable firstEvents = Observable.merge(events.itemsUpdated, events.itemsInserted);
		ChatStore events1 = ((OrderService) orderState.service).events;
		Observable allEvents = Observable.merge(firstEvents, Observable.merge(events1.itemsEvicted, events1.itemsDeleted));
		MultiMapper eventFilter = new MultiMapper(14);
		// MultiMapper 14 filters the merged events and MultiMapper 15 maps the survivors to
		// signals, so every matching order change makes the combined state emit again.
		Observable signalObservable = new ObservableFilter<>(allEvents, eventFilter).map(new MultiMapper(15));
		Signal signal = Signal.INSTANCE;
		Observable signalWithDefault = Observable.concat(Observable.just(signal), signalObservable);
		Observable accountObservable = this.accountSource.observe();
		OnboardingPreferences onboardingPrefs = this.onboardingPrefs;
		KeyedCache cache = onboardingPrefs.preferences.cache;
		// computeIfAbsent reuses the key's cache observable if one exists, or creates it through
		// CacheEntryFactory. The registered entry is the one that later writes can push to.
		Observable onboardingObservable = ((Observable) cache.entries.computeIfAbsent("ONBOARDING_WALLET_KEY",
				new CacheEntryFactory(0, cache, "ONBOARDING_WALLET_KEY"))).map(new PreferenceMapper(17));
		BehaviorSubject flagSubject = ((FlagStore) this.walletStatusStore.source).subject;
		// The flag source is a BehaviorSubject, so after the leading false it also replays its
		// current value, if it has one, on subscription.
		Observable flagObservable = Observable.concat(Observable.just(initialFlag), flagSubject);
		Observable cardsObservable = ((PaymentClient) ((ClientHolder) this.cardsSource.clientHolder).client)
				.observeMethods().map(new ListMapper(18));
		StateCombiner combiner = new StateCombiner(this, 2);
		// Checked in the same order as the array below. StateCombiner 2 receives the latest values
		// in this order, so the two lists must change together.
		Objects.requireNonNull(walletObservable, "source1 is null");
		Objects.requireNonNull(methodsObservable, "source2 is null");
		Objects.requireNonNull(stateObservable, "source3 is null");
		Objects.requireNonNull(activeWithDefault, "source4 is null");
		Objects.requireNonNull(signalWithDefault, "source5 is null");
		Objects.requireNonNull(accountObservable, "source6 is null");
		Objects.requireNonNull(onboardingObservable, "source7 is null");
		Objects.requireNonNull(flagObservable, "source8 is null");
		Objects.requireNonNull(cardsObservable, "source9 is null");
		// With Flowable.bufferSize as the prefetch, the combiner's result for each change reaches
		// SettingsConsumer 0.
		Disposable[] subscriptions = {
				Observable.combineLatestArray(new ObservableSource[]{walletObservable, methodsObservable, stateObservable,
						activeWithDefault, signalWithDefault, accountObservable, onboardingObservable,
						flagObservable, cardsObservable}, Functions.toFunction(combiner), Flowable.bufferSize())
						.subscribe(new SettingsConsumer(this, 0)),
				Observable.combineLatest(((WalletService) this.userSession.walletService).observeWallet().map(new MultiStep(1)),
						this.paymentMethods.observePaymentMethods().map(new MultiMapper(4)),
						new CommonFunctions(11))
						.subscribe(new SettingsConsumer(this, 1))};
		this.disposables.addAll(subscriptions);
	}
}
