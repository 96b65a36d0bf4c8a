/*
 * Drives a payment method picker for one order stream. The constructor works out once which
 * methods the order's matching, eligible offers allow. onStart publishes these as rows through
 * publishPaymentMethods and republishes them when the card store or the order's selected options
 * change. onEvent maps ActionKind ordinals to closing, a card flow, storing a card tag with a
 * progress indicator, removing that card, or picking a method. Every pick goes through
 * changePaymentMethod, which records it in account preferences, writes it to the order in a batch
 * and closes the screen unless the method is card or wallet. inject sets the collaborators and
 * must run before onStart and onEvent.
 */
package app.payment.ui;

import app.action.ActionEvent;
import app.action.ActionKind;
import analytics.AnalyticsTracker;
import app.booking.ActionPairFunction;
import app.booking.pricing.PriceCalculator;
import app.booking.pricing.ServiceKey;
import app.booking.ui.PaymentMethodsCommand;
import app.booking.ui.PaymentTypeInfo;
import app.util.Logger;
import app.common.AddCardRules;
import app.common.BoundedCollection;
import app.completable.CompletableWithAction;
import app.fensatix.PaymentMethodsFlow;
import app.dagger.AppComponent;
import app.detection.ArrayBuffer;
import app.dispatch5.DispatchTask;
import app.dispatch8.MultiMapper;
import app.dispatch8.MultiStep;
import app.dispatch8.PaymentMethodStore;
import app.dispatch8.SourceHolder;
import app.dispatch9.CaseDispatcher;
import app.factory.AppInfoFunction;
import app.factory.CardRepository;
import app.factory.ListSupplier;
import app.factory.PassengerRouteConsumer;
import disposal.JobIdentity;
import app.localization.Dispatcher;
import app.paymentmethods.PaymentMethodEntry;
import model.PaymentMethod;
import app.offers.OfferFilter;
import app.order.Offer;
import app.order.PaymentMethodHolder;
import app.order2.OrderStream;
import app.handlers.BasePresenter;
import app.region.RegionInfoContainer;
import app.regions.RegionUtils;
import app.rules.PaymentRules;
import app.bootstrap.PreferenceStore;
import app.store.PaymentChangeSource;
import app.store.PaymentGroups;
import app.support.PaymentSupport;
import app.payment.ThreadRunner;
import app.tracking.TrackingBuilder;
import app.util.Nullables;
import app.core.ScreenContext;
import app.wrappers.PaymentMethodWrapper;
import app.zip.ZipPairFunction;
import account.sync.AccountPreferences;
import com.google.firebase.messaging.q_2;
import dependencies.Event;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.jdk8.MaybeMapOptional;
import io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class PaymentMethodPresenter extends BasePresenter implements payments.CheckoutScreen {
    public final OrderStream arguments;
    /**
     * Wrapped methods allowed by the order's offers, fixed at construction. The set is empty when
     * there is no vehicle or no offers.
     */
    public final Set allowedMethods;
    /**
     * Saved cards taken from the order stream; when this is null, publishPaymentMethods gives no
     * card rows.
     */
    public final ArrayList savedCards;
    public PaymentMethodStore paymentRepository;
    public PaymentMethodsFlow paymentMethodsFlow;
    public SourceHolder paymentMethodsSource;
    public CardRepository cardRepository;
    /**
     * Card tag set by onEvent ordinal 3 and read by card removal and by PaymentMethodAction kind
     * 1.
     */
    public String methodTag;
    /**
     * Set by PaymentMethodConsumer from the order's options; it is null unless exactly one method
     * is selected.
     */
    public PaymentMethodHolder selectedMethod;

    public PaymentMethodPresenter(ScreenContext viewContext, OrderStream orderStream) {
        super(viewContext);
        Set set;
        this.arguments = orderStream;
        // The service key comes from the order's vehicle value and is null when that value is
        // empty.
        ServiceKey serviceKey = (ServiceKey) ((Optional) Nullables.orNull(orderStream.vehicle)).orElse(null);
        // Offers are built from the region info on the order's state stream and from its point.
        RegionInfoContainer regionInfoContainer = (RegionInfoContainer) JobIdentity.getOrThrow(orderStream.stateObservable);
        List buildOffers = RegionUtils.buildOffers(regionInfoContainer.regionInfoResponse, regionInfoContainer.point);
        // Without a service key or offers the set is empty, and onStart then logs an error and
        // closes the screen.
        if (serviceKey == null || buildOffers == null) {
            set = Collections.emptySet();
        } else {
            // Computed once from the pickup time and passed to every offer's eligibility check.
            boolean isPositive = PaymentSupport.isPositive(Nullables.orNull(orderStream.pickupTime));
            HashSet hashSet = new HashSet();
            set = hashSet;
            Iterator it = buildOffers.iterator();
            while (it.hasNext()) {
                Offer offer = (Offer) it.next();
                // Only offers that match the vehicle's service class and ride type, and then pass
                // the filter, contribute methods. For example, two such offers listing cash and
                // card both add their holders to this one set.
                if (PriceCalculator.matchesServiceClass(offer, serviceKey.serviceClass, serviceKey.rideType)) {
                    OfferFilter offerFilter = new OfferFilter();
                    offerFilter.setOffer(offer);
                    if (offerFilter.isEligible(isPositive)) {
                        List<PaymentMethodHolder> list = offer.paymentMethodHolders;
                        // An offer without a holder list contributes nothing.
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        for (PaymentMethodHolder paymentMethodHolder : list) {
                            hashSet.add(new PaymentMethodWrapper(paymentMethodHolder));
                        }
                    }
                }
            }
        }
        this.allowedMethods = set;
        this.savedCards = PaymentSupport.savedCardsOf(orderStream);
        this.actionFunction = new ActionPairFunction(10);
    }

    /** Opens the screen's child screens (the wallet page, when the wallet picked is not enabled yet). */
    @Override
    public CardRepository getActionRunner() {
        return cardRepository;
    }

    @Override // app.presenter.BasePresenter
    public final void inject(AppComponent appComponent) {
        this.tipController = appComponent.createTipController();
        Dispatcher dispatcher = (Dispatcher) appComponent.dispatcher;
        this.paymentRepository = dispatcher.createPaymentMethodStore();
        Object defaultFlow = PaymentMethodsFlow.DEFAULT;
        PreferenceStore sessionStore = ((AppComponent) appComponent.appModule).getSessionStore();
        Logger.requireNonNull(sessionStore);
        // changePaymentMethod reads the AccountPreferences wrapped here to save the chosen method
        // and the previous one.
        this.paymentMethodsFlow = new PaymentMethodsFlow(new AccountPreferences(sessionStore), dispatcher.createRecaptchaPlatform());
        this.paymentMethodsSource = appComponent.createTripState();
        CardRepository paymentRepository = ((q_2) appComponent.paymentModule).b();
        Logger.requireNonNull(paymentRepository);
        this.cardRepository = paymentRepository;
    }

    @Override // app.presenter.BasePresenter
    public final void onEvent(Event event) {
        Event actionEvent = (ActionEvent) event;
        int ordinal = ((ActionKind) actionEvent.type).ordinal();
        // Ordinals 0 and 1 close at once, and 2 through 5 each start their own action. Any other
        // ordinal does nothing.
        if (ordinal != 0 && ordinal != 1) {
            ArrayList arrayList = this.savedCards;
            CompositeDisposable compositeDisposable = this.disposables;
            if (ordinal != 2) {
                Object obj = actionEvent.payload;
                if (ordinal == 3) {
                    // This only stores the tag and shows progress. Nothing is sent until ordinal 4
                    // removes the card or a card action reads the tag.
                    this.methodTag = (String) obj;
                    publish(PaymentMethodsCommand.SHOW_PROGRESS, Boolean.TRUE);
                    return;
                } else if (ordinal != 4) {
                    if (ordinal != 5) {
                        return;
                    }
                    PaymentMethodHolder paymentMethodHolder2 = (PaymentMethodHolder) obj;
                    // No card set is passed for a method picked directly.
                    changePaymentMethod(paymentMethodHolder2, null);
                    if (paymentMethodHolder2.method == PaymentMethod.WALLET) {
                        // Each check takes the first mapped value from the trip state's changes,
                        // or FALSE if that stream completes without one.
                        ObservableElementAtSingle firstCheck = new ObservableElementAtSingle<>(((PaymentChangeSource) this.paymentMethodsSource.source).changes().map(new MultiStep(1)), 0L, Boolean.FALSE);
                        ObservableElementAtSingle secondCheck = new ObservableElementAtSingle<>(((PaymentChangeSource) this.paymentMethodsSource.source).changes().map(new MultiStep(3)), 0L, Boolean.FALSE);
                        Single zipped = Single.zip(firstCheck, secondCheck, new ZipPairFunction(4));
                        // changePaymentMethod leaves the screen open for wallet. This path closes
                        // it through PaymentMethodAction kind 2 once the Completable from
                        // CaseDispatcher(this, 27) completes.
                        compositeDisposable.add(new SingleFlatMapCompletable(zipped, new CaseDispatcher(this, 27)).subscribe(new PaymentMethodAction(this, 2)));
                        return;
                    }
                    return;
                } else {
                    // Removes the card named by methodTag from the saved cards. Kind 0 hides the
                    // progress from ordinal 3, a success reselects card through kind 1, and errors
                    // go to the presenter's logger.
                    Completable removeCard = this.paymentRepository.removeCard(this.methodTag, arrayList);
                    PaymentMethodAction paymentMethodAction = new PaymentMethodAction(this, 0);
                    removeCard.getClass();
                    compositeDisposable.add(new CompletableWithAction(removeCard, paymentMethodAction).subscribe(new PaymentMethodAction(this, 1), new PaymentErrorConsumer(this.logger, 0)));
                    return;
                }
            }
            CardRepository cardRepository = this.cardRepository;
            cardRepository.getClass();
            Maybe maybe = cardRepository.launcher.launch(this, new ListSupplier(cardRepository, arrayList, 9), new PassengerRouteConsumer(cardRepository, 9));
            // An empty Optional from the mapping ends the Maybe without a value, so only a
            // returned entry reaches PaymentMethodConsumer kind 0.
            compositeDisposable.add(new MaybeMapOptional<>(maybe, new AppInfoFunction(14)).subscribe(new PaymentMethodConsumer(this, 0)));
            return;
        }
        close();
    }

    @Override // app.presenter.BasePresenter
    public final void onStart() {
        super.onStart();
        publish(PaymentMethodsCommand.ALLOW_ADD_CARD, AddCardRules.allowAddCard(this.savedCards));
        Collection collection = this.allowedMethods;
        // With no allowed methods, the screen logs an error and closes without subscribing to
        // anything.
        if (collection.isEmpty()) {
            this.logger.error(new NullPointerException("Finishing a select payment method screen with empty allowedPaymentMethods"));
            close();
            return;
        }
        // Only when the allowed set holds a value equal to a no-argument PaymentMethodWrapper does
        // the screen follow the card store, republishing rows on each change.
        boolean contains = collection.contains(new PaymentMethodWrapper());
        CompositeDisposable compositeDisposable = this.disposables;
        if (contains) {
            compositeDisposable.add(((PaymentGroups) this.paymentRepository.source).store.changes.map(new MultiMapper(8)).subscribe(new PaymentMethodConsumer(this, 1)));
        }
        // Each change to the order's selected options updates selectedMethod and republishes the
        // rows.
        compositeDisposable.add(this.arguments.options.changes.subscribe(new PaymentMethodConsumer(this, 2)));
        // Rows are published right away with the current selection, which may still be null,
        // without waiting for either stream.
        publishPaymentMethods();
    }

    public final void changePaymentMethod(PaymentMethodHolder paymentMethodHolder, HashSet hashSet) {
        PaymentMethod paymentMethod = paymentMethodHolder.method;
        int i = ThreadRunner.threadId;
        AnalyticsTracker.track("Order_PaymentMethodChange", new TrackingBuilder(paymentMethod, 13));
        AccountPreferences accountPreferences = (AccountPreferences) this.paymentMethodsFlow.accountPreferences;
        // The stored primary method is read before it is overwritten, so that it can become the
        // secondary. For example, with CASH saved, picking WALLET leaves secondPaymentMethodTag as
        // CASH and paymentMethodTag as WALLET. With nothing saved yet, the secondary is left as it
        // was.
        PaymentMethodHolder loadAccount = accountPreferences.loadAccount("paymentMethodTag");
        if (loadAccount != null) {
            accountPreferences.saveAccount(loadAccount, "secondPaymentMethodTag");
        }
        accountPreferences.saveAccount(paymentMethodHolder, "paymentMethodTag");
        // The holder and the card set, which is null for a direct pick, are applied to the order
        // through a DispatchTask run in a batch.
        this.arguments.runInBatch(new DispatchTask(this, hashSet, paymentMethodHolder, 21));
        // Card and wallet keep the screen open, and wallet is closed by the check that onEvent
        // starts; every other method closes the screen here.
        if (paymentMethod.equals(PaymentMethod.CREDIT_CARD) || paymentMethod.equals(PaymentMethod.WALLET)) {
            return;
        }
        close();
    }

    public final void publishPaymentMethods() {
        List list;
        // Rows from all allowed methods are collected here and published once, after the loop.
        BoundedCollection boundedCollection = new BoundedCollection(new ArrayBuffer(11));
        Iterator it = this.allowedMethods.iterator();
        while (it.hasNext()) {
            PaymentMethodWrapper paymentMethodWrapper = (PaymentMethodWrapper) it.next();
            // sameGroup compares each method with selectedMethod, which may be null.
            boolean sameGroup = PaymentRules.sameGroup(paymentMethodWrapper.holder, this.selectedMethod);
            // The cases were written as the ordinals of another order of the methods (0 cash, 1
            // card, 3 terminal, 5 wallet, 6 corporate, as adapter.ScreenBinding's payment icons
            // read them); model.PaymentMethod orders them otherwise, so they are named here.
            switch (paymentMethodWrapper.holder.method) {
                case CREDIT_CARD:
                    ArrayList cards = this.savedCards;
                    // Card rows follow the same rules as in OrderPaymentConsumer, but against
                    // savedCards and this presenter's store. There is no row when savedCards is
                    // null, one entry-less row when there are no groups, and otherwise one row per
                    // group's first entry.
                    if (cards != null) {
                        Collection<Collection<PaymentMethodEntry>> groups = ((PaymentGroups) this.paymentRepository.source).groups();
                        if (!groups.isEmpty()) {
                            ArrayList entries = new ArrayList();
                            for (Collection<PaymentMethodEntry> group : groups) {
                                PaymentMethodEntry next = group.iterator().next();
                                String key = next.key();
                                PaymentMethodEntry findEntry = this.paymentRepository.findEntry(key, cards);
                                boolean found = findEntry != null;
                                boolean missing = !found;
                                boolean expired = found && findEntry.isExpired();
                                // For example, take groups A and B, where A is found, allowed and
                                // unexpired with card as the selected group, while B's key is not
                                // in savedCards. A's row is checked and B's row is marked missing.
                                entries.add(new PaymentTypeInfo(paymentMethodWrapper.holder, next, found && sameGroup && this.paymentRepository.isAllowed(key, cards) && !expired, missing, expired));
                            }
                            list = entries;
                        } else {
                            list = Collections.singletonList(new PaymentTypeInfo(paymentMethodWrapper.holder, null, sameGroup, false, false));
                        }
                    } else {
                        list = Collections.emptyList();
                    }
                    boundedCollection.addAll(list);
                    break;
                case CASH:
                case TERMINAL:
                case WALLET:
                case CORPORATE_ACCOUNT:
                    // Each of these methods gives one row with no entry, checked when it is in the
                    // selected group.
                    list = Collections.singletonList(new PaymentTypeInfo(paymentMethodWrapper.holder, null, sameGroup, false, false));
                    boundedCollection.addAll(list);
                    break;
                default:
                    // A method not named above adds no row.
                    list = Collections.emptyList();
                    boundedCollection.addAll(list);
            }
        }
        // The whole collection goes out in a single SHOW_PAYMENTS publish.
        publish(PaymentMethodsCommand.SHOW_PAYMENTS, boundedCollection);
    }
}
