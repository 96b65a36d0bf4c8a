/*
 * Loads the user's trips into two grouped lists and renders them as up to two sections.
 * selectedWallets holds live trips that are active and whose status is in
 * OrderStatuses.searchOrAssignedStatuses, and availableWallets is the other list. onAttach starts
 * the first load, seeds selectedWallets from the session's live trip collection, and subscribes
 * OrdersConsumer callbacks to trip and list changes. loadTrips lets only one load run at a time
 * through loadSubscription, and ProgressResetAction clears that field when the load ends. onIntent
 * turns screen intents into closing, opening a clicked trip, loading more, or a CALL event. inject
 * must run before any click, since clicks use paymentRouter.
 */
package app.payment;

import app.booking.pricing.OrderStatuses;
import app.booking.ui.AddressEvent;
import app.booking.ui.TripsScreenCommand;
import app.checkout.CheckoutPresenter;
import app.checkout.CheckoutScreen;
import app.checkout.HeaderRow;
import app.connection.TaskResultConsumer;
import app.dagger.AppComponent;
import app.factory.CardRepository;
import app.factory.ControllerSupplier;
import app.factory.WalletStep;
import fares.FareFetcher;
import flows.ScreenAction;
import app.dispatch3.CaseFunction;
import handlers.LabelHandler;
import app.order.TripStatus;
import orders.TripsQuery;
import ordering.Orderings;
import dependencies.AppDependencies;
import core.ViewIntent;
import trips.Trip;
import trips.TripsMapper;
import trips.TripsSession;
import disposal.JobIdentity;
import orderlist.Entry;
import orderlist.GroupedList;
import app.handlers.BasePresenter;
import app.util.Logger;
import labels.CouponLabels;
import app.transition.TransitionAnim;
import app.util.FeedGroup;
import feed.FeedItems;
import feed.FeedSettings;
import state.BonusPresenter;
import intents.TripsIntent;
import intents.TripsIntentType;
import live.LiveItem;
import live.LiveIterator;
import app.core.ScreenContext;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapMaybe;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

public final class PaymentMethodsViewModel extends BasePresenter {
    /**
     * Set only by inject. A type-1 intent uses its launcher to open the clicked trip, so it must
     * not be null by then.
     */
    public CardRepository paymentRouter;
    /**
     * The load now in flight. A null or disposed value means loadTrips may start a new one.
     * ProgressResetAction kind 0 sets it back to null when the load ends, and onDetach disposes
     * it.
     */
    public Disposable loadSubscription;
    /**
     * Rendered as the first section when not empty. onAttach fills it with active trips whose
     * status is in the search-or-assigned set.
     */
    public final GroupedList selectedWallets;
    /**
     * Rendered after selectedWallets. When selectedWallets is empty, this becomes the only
     * section.
     */
    public final GroupedList availableWallets;
    public boolean loadingEnabled;
    /**
     * The offset for the next page, plus one. A type-2 intent loads more only while it is
     * positive, passing retryDelay - 1. ProgressResetAction kind 1 sets it to 0 when a load
     * completes with no value, which stops further paging.
     */
    public long retryDelay;
    public final FeedSettings paymentSettings;
    /** The time that a trip's service note is aged by (the rows drop notes older than 30 minutes). */
    public final platform.Clock clock = new app.platform.ClockProvider();

    public PaymentMethodsViewModel(ScreenContext sideDrawerViewModel) {
        super(sideDrawerViewModel);
        this.selectedWallets = new GroupedList(Orderings.of(2));
        this.availableWallets = new GroupedList(Orderings.of(1));
        this.loadingEnabled = true;
        // -1 is not positive, so type-2 intents do nothing until another part of the code sets a
        // positive value.
        this.retryDelay = -1L;
        this.paymentSettings = this.session().settings;
    }

    /**
     * Calls the base first, then ends the load. The load is ended here because it is kept in
     * loadSubscription rather than in disposables.
     */
    @Override // base.BasePresenter
    public final void onDetach() {
        super.onDetach();
        JobIdentity.dispose(this.loadSubscription);
    }

    /**
     * Starts a load, then copies the matching live trips into selectedWallets and subscribes to
     * later changes.
     */
    @Override // base.BasePresenter
    public final void onAttach() {
        // -1 is the offset of the first load. If a load is still running, the call does nothing.
        this.loadTrips(-1L);
        super.onAttach();
        TripsSession tripsSession = this.session().trips;
        Iterator iterator = tripsSession.trips.iterator();
        while (true) {
            LiveIterator liveIterator = (LiveIterator) iterator;
            // The loop reads the iterator's hasMore field rather than calling hasNext, and it
            // stops as soon as that field is false.
            if (!liveIterator.hasMore) {
                break;
            }
            Trip order = (Trip) liveIterator.next();
            if (order.isActive()) {
                TripStatus status = order.getStatus();
                if (OrderStatuses.searchOrAssignedStatuses.contains(status)) {
                    this.selectedWallets.put(order);
                    // renderTrips runs after each put, so n matching trips cause n renders, each
                    // one showing the lists as they are so far.
                    this.renderTrips();
                }
            }
        }

        // Kinds 5, 6 and 7 handle created, changed and removed trips. Kinds 0 and 1 react to
        // changes in the two lists. All five go into the shared disposables, together with the
        // flows that onIntent launches.
        OrdersConsumer createdConsumer = new OrdersConsumer(this, 5);
        Disposable disposable = tripsSession.createdTrips.subscribe(createdConsumer);
        Disposable disposable2 = tripsSession.changedTrips.subscribe(new OrdersConsumer(this, 6));
        Disposable disposable3 = tripsSession.removedTrips.subscribe(new OrdersConsumer(this, 7));
        Disposable disposable4 = this.selectedWallets.changes.subscribe(new OrdersConsumer(this, 0));
        Disposable disposable5 = this.availableWallets.changes.subscribe(new OrdersConsumer(this, 1));
        this.disposables.addAll(new Disposable[]{disposable, disposable2, disposable3, disposable4, disposable5});
    }

    /**
     * Builds the checkout screen binding from the parent component's dependencies. It sets a
     * back-arrow navigation icon, the payments title, a hidden loading view, primary and secondary
     * list actions, and the fare fetcher. It then takes the CardRepository that clicks are routed
     * through.
     */
    @Override // base.BasePresenter
    public final void inject(AppComponent tripComponent) {
        AppDependencies dependencies = ((AppComponent) tripComponent.parent).appDependencies();
        // The dependencies are checked for null before any view is built from them.
        Logger.checkNotNull(dependencies);
        CheckoutPresenter checkoutPresenter = new CheckoutPresenter(dependencies, 0);
        CheckoutScreen checkoutScreen = (CheckoutScreen) checkoutPresenter.view;
        checkoutScreen.toolbar.setNavigationIcon(checkoutPresenter.icons.get("ARROW_LEFT"));
        String value = checkoutPresenter.strings.current().paymentsTitle();
        checkoutScreen.toolbar.setTitle(value);
        checkoutScreen.loadingView.setVisible(false);
        CouponLabels couponLabels = checkoutPresenter.labels();
        ScreenAction screenAction = new ScreenAction(10, checkoutPresenter, couponLabels);
        LabelHandler labelHandler = new LabelHandler(couponLabels, 4);
        BonusPresenter bonusPresenter = checkoutScreen.tripList;
        bonusPresenter.setPrimaryAction(screenAction);
        bonusPresenter.setSecondaryAction(labelHandler);
        checkoutPresenter.fareFetcher = (FareFetcher) tripComponent.fareFetcher.get();
        // The fully set-up presenter is stored in the inherited binding field only after every
        // view setting above is done.
        binding = checkoutPresenter;

        CardRepository repository = ((com.google.firebase.messaging.q_2) tripComponent.module).b();
        Logger.checkNotNull(repository);
        // Stored only after the null check, so paymentRouter is never assigned a null from here.
        this.paymentRouter = repository;
    }

    /**
     * previousFareNumber becomes the query offset, with -1 for the first load. The chain maps the
     * result with TripsMapper and clears loadSubscription and the progress in doFinally. It hands
     * the mapped value to OrdersConsumer kind 2, flat-maps it with TripsFunction 14, and sets
     * retryDelay to 0 when the Maybe completes empty. Success and error go to OrdersConsumer kinds
     * 3 and 4.
     */
    public final void loadTrips(long previousFareNumber) {
        boolean z = true;
        Disposable disposable = this.loadSubscription;
        // Only start a new load when no load is running
        if (disposable == null || disposable.isDisposed()) {
            TripsSession tripsSession = this.session().trips;
            tripsSession.getClass();
            TripsQuery query = new TripsQuery();
            query.offset = previousFareNumber;
            Single single = tripsSession.load(query);
            TripsMapper tripsMapper = new TripsMapper(tripsSession, 0);
            SingleMap map = new SingleMap(single, tripsMapper);
            ProgressResetAction progress = new ProgressResetAction(this, 0);
            // SingleDoFinally runs its action after success, error or dispose, so the next
            // loadTrips can always start once this one ends.
            SingleDoFinally sdf = new SingleDoFinally(map, progress);
            OrdersConsumer successConsumer = new OrdersConsumer(this, 2);
            SingleDoOnSuccess success2 = new SingleDoOnSuccess(sdf, successConsumer);
            TripsFunction tripsFunction = new TripsFunction(14);
            SingleFlatMapMaybe singleFlatMapMaybe = new SingleFlatMapMaybe(success2, tripsFunction);
            ProgressResetAction progress2 = new ProgressResetAction(this, 1);
            // If the whole chain ends during subscribe, doFinally has already cleared the field
            // and hidden progress. The returned disposable is then already disposed.
            Disposable subscription = singleFlatMapMaybe.doOnComplete(progress2)
                    .subscribe(new OrdersConsumer(this, 3), new OrdersConsumer(this, 4));
            this.loadSubscription = subscription;
            // z is true only while the load is still running. For a load that ended during
            // subscribe, z is false, so SHOW_PROGRESS false keeps the spinner hidden.
            if (subscription == null || subscription.isDisposed()) {
                z = false;
            }
            TripsScreenCommand screenCommand = TripsScreenCommand.SHOW_PROGRESS;
            render(new AddressEvent(screenCommand, z));
        }
    }

    /**
     * Builds a list of up to two FeedGroups, with header 1 for selectedWallets and header 2 for
     * availableWallets. Each entry is mapped through CaseFunction 22. Empty lists are left out, so
     * two empty lists render SHOW_TRIPS with an empty list.
     */
    public final void renderTrips() {
        ArrayList list = new ArrayList(2);
        AbstractCollection selectedItems = this.selectedWallets;
        if (!selectedItems.isEmpty()) {
            HeaderRow c = new HeaderRow(1);
            ArrayList walletsData = FeedItems.mapAll(selectedItems, new CaseFunction(this, 22));
            FeedGroup selectedWalletGroup = new FeedGroup(c, walletsData);
            list.add(selectedWalletGroup);
        }
        AbstractCollection availableItems = this.availableWallets;
        if (!availableItems.isEmpty()) {
            HeaderRow c2 = new HeaderRow(2);
            ArrayList walletsData = FeedItems.mapAll(availableItems, new CaseFunction(this, 22));
            FeedGroup availableWalletGroup = new FeedGroup(c2, walletsData);
            list.add(availableWalletGroup);
        }
        TripsScreenCommand screenCommand = TripsScreenCommand.SHOW_TRIPS;
        render(new AddressEvent(screenCommand, list));
    }

    @Override // base.BasePresenter
    public final TransitionAnim getTransition() {
        return TransitionAnim.LEFT_TO_RIGHT;
    }

    /**
     * Dispatches on the intent type's ordinal. 0 closes the screen. 1 opens the clicked trip. 2
     * loads more, but only while the screen is active and retryDelay is positive. 3 renders a CALL
     * event with the intent's value. Any other ordinal is ignored.
     */
    @Override // base.BasePresenter
    public final void onIntent(component.ScreenIntent errorEvent) {
        ViewIntent event = (TripsIntent) errorEvent;
        int i = ((TripsIntentType) event.type).ordinal();
        if (i != 0) {
            Object obj = event.value;
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        render(new AddressEvent(TripsScreenCommand.CALL, obj));
                        return;
                    }
                    return;
                }
                if (this.isActive()) {
                    long remainingDelay = this.retryDelay;
                    if (remainingDelay > 0L) {
                        // For example, retryDelay 20 loads with offset 19. While that load runs,
                        // loadTrips ignores more type-2 intents.
                        this.loadTrips(remainingDelay - 1L);
                    }
                    return;
                }
                return;
            }
            // The list's clicks are the row's place: its group (section) and its place in the group.
            section.ItemPosition click = (section.ItemPosition) obj;
            GroupedList selectedItems = this.selectedWallets;
            boolean empty = selectedItems.isEmpty();
            GroupedList availableItems = this.availableWallets;
            LiveItem wallet = null;
            // Clicks outside the first section, or with no selected entries, refer to the available list
            if (!empty && click.section != 1) {
                Entry walletData = selectedItems.entries.get(click.position);
                // If no entry exists at that position, wallet stays null, and null is passed on as
                // tripDetails.
                if (walletData != null) {
                    wallet = walletData.item;
                }
            }
            else {
                Entry walletData = availableItems.entries.get(click.position);
                if (walletData != null) {
                    wallet = walletData.item;
                }
            }
            Trip tripDetails = (Trip) wallet;
            CardRepository router = this.paymentRouter;
            router.getClass();
            ControllerSupplier supplier = new ControllerSupplier(router, tripDetails, 0);
            WalletStep step = new WalletStep(router, 5);
            // The router's launcher runs the flow with this presenter, a supplier bound to the
            // trip, and WalletStep 5. TaskResultConsumer 10 gets the result together with the same
            // trip.
            Disposable subscription = router.launcher.launch(this, supplier, step)
                    .subscribe(new TaskResultConsumer(10, this, tripDetails));
            // Added to disposables, so the flow's subscription is ended along with the presenter's
            // other subscriptions.
            this.disposables.addAll(new Disposable[]{subscription});
            return;
        }
        this.close();
    }
}
