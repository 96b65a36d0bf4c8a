/*
 * Runs one of two screens, chosen by the constructor and kept in mode. For an order (mode 0), it
 * combines the coupon repository's stream with that order's updates and handles closing, adding a
 * coupon through a result screen, and a chosen card reference. For a card (mode 1), it shows the
 * card's transaction history under a filter, opens a tapped transaction and removes the card. The
 * untyped fields source, state, subscription and order hold different objects in each mode, so
 * every cast relies on mode. inject fills them, and onAttach, onEvent and applyFilter depend on
 * that.
 */
package app.payment;

import adapters.ProviderAdapter;
import app.handlers.BasePresenter;
import bindings.SourceBinding;
import app.factory.AppInfoFunction;
import app.factory.CardRepository;
import app.factory.PassengerRouteConsumer;
import app.factory.ScreenSupplier;
import checks.NullChecks;
import combiners.PairCombiner;
import app.core.PresenterContext;
import dependencies.AppDependencies;
import core.Event;
import data.CardData;
import app.dagger.AppComponent;
import model.CardRef;
import app.connection.ErrorLogConsumer;
import app.dispatch3.ScreenFeature;
import app.order.payment.PaymentMethodMapper;
import app.actions.FinishAction;
import app.coupons.CouponRepository;
import app.dispatch6.MultiTaskHandler;
import history.FilterState;
import commands.HistoryCommand;
import historyevents.HistoryAction;
import historyevents.HistoryEvent;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer;
import io.reactivex.rxjava3.internal.operators.completable.CompletableDoFinally;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;

import java.util.Objects;

import java.util.Arrays;
import java.util.List;

import disposal.JobIdentity;
import keys.KeyMapper;
import app.core2.TagLogger;
import mappers.SelectorFunction;
import app.data.DataModule;
import app.functions.ItemNameProvider;
import orders.OrderStore;
import providers.SessionProvider;
import removal.RemovalCall;
import removal.RemovalService;
import services.SessionHolder;
import session.OrderModel;
import sources.CardSource;
import texts.ScreenLabels;
import transactions.TransactionFilter;
import transactions.TransactionItem;
import uievents.OrderListEvent;
import uievents.OrderListEventType;
import views.FeatureClickHandler;
import views.ScreenView;
import widgets.RoundButton;
import wrappers.ProviderWrapper;

public final class OrderListPresenter extends BasePresenter {
    /**
     * Mode 0: the coupon repository. Mode 1: an OrderStore around the card data.
     */
    public Object source;
    public CardRepository router;
    /**
     * Mode 0: a ProviderAdapter that reaches the session's order updates. Mode 1: the list of four
     * filters.
     */
    public Object state;
    /**
     * In mode 1, the live history subscription, which each applyFilter call replaces.
     */
    public Object subscription;
    // 0: built for an order, 1: built for a card
    public final int mode;
    /**
     * An OrderModel in mode 0, which may be null, and a CardRef in mode 1.
     */
    public final Object order;

    public OrderListPresenter(PresenterContext presenterContext, OrderModel order) {
        super(presenterContext);
        this.mode = 0;
        stateHolder = new StateHolder(3);
        this.order = order;
    }

    @Override
    public void onDetach() {
        // Mode 1 also disposes the history subscription, which is kept outside compositeDisposable
        // because applyFilter swaps it.
        switch (mode) {
            case 1:
                super.onDetach();
                JobIdentity.disposeSafely((Disposable) subscription);
                return;
            default:
                super.onDetach();
                return;
        }
    }

    @Override
    public final void onAttach() {
        switch (mode) {
            case 0:
                {
                    super.onAttach();
                    Observable observable = ((CouponRepository) subscription).observe();
                    Observable observable1 = ((SessionProvider) ((ProviderWrapper) ((ProviderAdapter) state).wrapped).source).holder.session.orderUpdates
                            .map(new SelectorFunction(26));
                    OrderModel order = (OrderModel) this.order;
                    // With an order, updates are filtered by PaymentMethodMapper and the order
                    // itself is emitted first. combineLatest therefore emits as soon as the
                    // coupons emit, without waiting for an update. Without an order, nothing is
                    // combined until the first update arrives.
                    if (order != null) {
                        PaymentMethodMapper filter = new PaymentMethodMapper(order, 0);
                        observable1 = new ObservableFilter<>(observable1, filter).startWithItem(order);
                    }
                    // Each latest pair of coupons and order goes to CouponConsumer kind 0.
                    Disposable[] disposables = {Observable.combineLatest(observable, observable1, new PairCombiner(9))
                            .subscribe(new CouponConsumer(this, 0))};
                    compositeDisposable.addAll(disposables);
                    return;
                }
            default:
                super.onAttach();
                // Every attach in mode 1 resets the history to the ANY filter.
                applyFilter(TransactionFilter.ANY);
                return;
        }
    }

    @Override
    public final void inject(AppComponent component) {
        switch (mode) {
            case 0:
                {
                    model = component.orderListModel();

                    // The session holder is wrapped so that onAttach can reach the session's
                    // orderUpdates through state.
                    SessionHolder holder = (SessionHolder) component.sessionHolderProvider.get();
                    SessionProvider provider = new SessionProvider(holder);
                    ProviderWrapper wrapper = new ProviderWrapper(provider, 16);
                    state = new ProviderAdapter(wrapper, 3);

                    // The coupon steps (CouponLoader) add the coupons to the order through it.
                    source = component.couponRepository();

                    // In order mode subscription holds the passenger's coupons (the
                    // CouponRepository); onAttach and onEvent cast it back.
                    subscription = component.couponRepository();

                    CardRepository repo = ((com.google.firebase.messaging.q_2) component.cardModule).b();
                    NullChecks.checkNotNull(repo);
                    router = repo;
                    return;
                }
            default:
                {
                    // Mode 1 builds the screen feature and sets up its header, buttons, titles and
                    // progress before serving as the model.
                    AppDependencies appDependencies = ((AppComponent) component.parent).dependencies();
                    NullChecks.checkNotNull(appDependencies);
                    ScreenFeature feature = new ScreenFeature(appDependencies, 8);

                    ScreenLabels screenLabels = (ScreenLabels) feature.labels();

                    ScreenView view = (ScreenView) feature.view;
                    // The header icon is looked up by the key ARROW_LEFT.
                    view.headerButton.setIcon(feature.icons.get("ARROW_LEFT"));

                    String title = feature.strings.backDescription();
                    view.headerButton.setDescription(title);

                    view.titleView.setText(screenLabels.title());

                    FeatureClickHandler clickHandler = new FeatureClickHandler(feature, 0);
                    view.firstButton.setClickListener(clickHandler);

                    FeatureClickHandler clickHandler2 = new FeatureClickHandler(feature, 1);
                    RoundButton button2 = view.secondButton;
                    button2.setIconClickListener(clickHandler2);
                    // The second button takes two listeners: its icon goes to the feature's click
                    // handler, and the rest of the button goes to KeyMapper.
                    button2.setClickListener(new KeyMapper(8));

                    view.subtitleView.setText(screenLabels.subtitle());
                    // The progress shows only while the card is removed (PaymentStateConsumer 1).
                    ((app.transactions.FilterScreen) view).screenState.setVisible(false);

                    model = feature;
                    // The screen reads the history's commands as its TopUpEvents, named otherwise.
                    viewFactory = OrderListPresenter::historyCommand;

                    CardData cardData = (CardData) ((DataModule) component.dataModule).cardDataProvider.get();
                    NullChecks.checkNotNull(cardData);
                    // applyFilter and the removal in onEvent reach the card's history and removal
                    // service through this store.
                    source = new OrderStore(cardData, 23);

                    CardRepository repo = ((com.google.firebase.messaging.q_2) component.cardModule).b();
                    NullChecks.checkNotNull(repo);
                    router = repo;
                    return;
                }
        }
    }

    /**
     * Sends the filter list with the chosen filter, then disposes the previous history
     * subscription before building a new one, so only one subscription delivers history at a time.
     * It is valid only in mode 1, where state is the filter list, source an OrderStore and order a
     * CardRef.
     */
    public void applyFilter(TransactionFilter filter) {
        sendCommand(HistoryCommand.SET_FILTER, new FilterState((List) this.state, filter));
        JobIdentity.disposeSafely((Disposable) subscription);
        CardSource filteredSource = ((CardData) ((OrderStore) this.source).data).source;
        CardRef cardRef;
        Observable filteredList = filteredSource.historyApi.observeHistory(filteredSource.cardId)
                .map(new MultiTaskHandler(1, cardRef = (CardRef) this.order, filter));
        OrderStore orderStore = (OrderStore) this.source;
        TransactionFilter any = TransactionFilter.ANY;
        CardSource allSource = ((CardData) orderStore.data).source;
        // combineLatest sends nothing until both streams have emitted. Each pair of filtered and
        // unfiltered history then goes through PairCombiner to PaymentStateConsumer kind 0.
        subscription = Observable.combineLatest(filteredList, allSource.historyApi.observeHistory(allSource.cardId)
                        .map(new MultiTaskHandler(1, cardRef, any)), new PairCombiner(15))
                .subscribe(new PaymentStateConsumer(this, 0));
    }

    @Override
    public final void onEvent(Event event) {
        Object obj = order;
        CompositeDisposable disposable = compositeDisposable;

        switch (mode) {
            case 0:
                {
                    // Mode 0 ordinals: 0 finishes, 1 opens a screen for a result, and 2 handles a
                    // chosen card reference. Any other ordinal does nothing.
                    OrderListEvent listEvent = (OrderListEvent) event;
                    int ordinal = ((OrderListEventType) listEvent.type).ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                CardRef orderId = (CardRef) listEvent.payload;
                                // Choosing the reference the order already has selected just
                                // closes the screen; Objects.equals also treats two nulls as
                                // equal.
                                if (obj != null && Objects.equals(((OrderModel) obj).selectedCard(), orderId)) {
                                    finish();
                                } else {
                                    Maybe maybe = ((CouponRepository) subscription).find(orderId);
                                    CouponLoader function = new CouponLoader(this, 0);
                                    Completable completable = new MaybeFlatMapCompletable<>(maybe, function);
                                    TagLogger logger1 = logger;
                                    // Lookup and load errors are logged and then swallowed, so the
                                    // completable always ends normally. CouponConsumer kind 1 runs
                                    // on subscribe, and CouponAddingReset runs when it completes
                                    // or is disposed.
                                    Completable completable1 = completable.doOnError(new ErrorLogConsumer(logger1, 16))
                                            .onErrorComplete(Functions.alwaysTrue())
                                            .doOnSubscribe(new CouponConsumer(this, 1));
                                    CouponAddingReset action = new CouponAddingReset(this, 0);
                                    disposable.add(new CompletableDoFinally(completable1, action).subscribe());
                                }
                            }
                        } else {
                            CardRepository repo = router;

                            ScreenSupplier supplier = new ScreenSupplier(repo, 17);
                            PassengerRouteConsumer accent = new PassengerRouteConsumer(repo, 18);

                            // mapOptional drops a result that AppInfoFunction maps to empty;
                            // CouponLoader kind 1 then never runs and the chain completes.
                            Maybe maybe = repo.navigator.openForResult(
                                            this,
                                            supplier,
                                            accent)
                                    .mapOptional(new AppInfoFunction(17));
                            CouponLoader function = new CouponLoader(this, 1);

                            // A code the backend refuses adds nothing.
                            disposable.add(new MaybeFlatMapCompletable<>(maybe, function)
                                    .subscribe(Functions.EMPTY_ACTION, new ErrorLogConsumer(logger, 16)));
                        }
                    } else {
                        finish();
                    }
                    return;
                }
            default:
                {
                    // Mode 1 ordinals: 0 finishes, 1 reapplies the filter from the payload, 2
                    // opens the tapped item, and 3 removes the card. Any other ordinal does
                    // nothing.
                    int ordinal = ((HistoryAction) ((HistoryEvent) event).type).ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal == 3) {
                                    RemovalService removalService = ((CardData) ((OrderStore) this.source).data).removalService;
                                    RemovalCall removalCall = new RemovalCall(removalService, (CardRef) obj, 0);
                                    // CompletableDefer builds the removal call only on subscribe.
                                    // PaymentStateConsumer kind 1 runs at that point, FinishAction
                                    // runs after success, failure or disposal, and failures are
                                    // only logged.
                                    Completable op = new CompletableDefer(removalCall)
                                            .doOnSubscribe(new PaymentStateConsumer(this, 1));
                                    FinishAction finishAction = new FinishAction(this, 10);

                                    disposable.add(new CompletableDoFinally(op, finishAction)
                                            .subscribe(Functions.EMPTY_ACTION, new ErrorLogConsumer(logger, 16)));
                                }
                            } else {
                                CardRepository repo = router;
                                // The row the user tapped: the transaction as the list shows it.
                                Object item = event.payload;

                                disposable.add(repo.open(this, new ItemNameProvider(12, repo, item),
                                        new PassengerRouteConsumer(repo, 2)).subscribe());
                            }
                        } else {
                            applyFilter((TransactionFilter) event.payload);
                        }
                    } else {
                        finish();
                    }
                    return;
                }
        }
    }

    /**
     * The card history's command as app.dispatch3.ScreenFeature kind 8 reads it: the filters as a
     * PaymentMethodSelection, the transactions as the TopUpBalance that PaymentStateConsumer 0
     * makes of them (its filters show when the card has any transaction).
     */
    static Object historyCommand(Object type, Object payload) {
        // Any command other than these two becomes SHOW_PROGRESS, with its payload passed through
        // unchanged.
        switch ((HistoryCommand) type) {
            case SET_FILTER:
                FilterState filters = (FilterState) payload;
                return new app.events.TopUpEvent(app.events.TopUpEventType.SET_FILTERS,
                        new app.events.PaymentMethodSelection(filters.filters, filters.selected));
            case SHOW_TRANSACTIONS:
                return new app.events.TopUpEvent(app.events.TopUpEventType.SHOW_HISTORY, payload);
            default:
                return new app.events.TopUpEvent(app.events.TopUpEventType.SHOW_PROGRESS, payload);
        }
    }

    public OrderListPresenter(PresenterContext presenterContext, CardRef cardRef) {
        super(presenterContext);
        this.mode = 1;
        // The filters are offered in this order, with ANY first; the list from Arrays.asList has a
        // fixed size.
        state = Arrays.asList(new TransactionFilter[]{TransactionFilter.ANY, TransactionFilter.TOP_UP,
                TransactionFilter.PAYMENT, TransactionFilter.FINE});
        this.order = cardRef;
        stateHolder = new StateHolder(7);
    }
}
