/*
 * Drives a fare-detail screen for one or more taxi tariffs: the constructor derives payment infos,
 * a service summary and one TariffSection per tariff and pushes them to the view as
 * ServiceScreenCommands through emit. inject must run before start, since it builds the screen
 * handler and the Estimator that start reads. start subscribes two TariffConsumers, one for the
 * service picture and one for cost estimates, and keeps their disposables in subscriptions. View
 * events then toggle expandable fare rows in the sections, possibly fetching fixed-price fares,
 * until the exit event disposes every section's request and then the presenter.
 */
package app.tariff;

import app.booking.ActionPairFunction;

import app.adapter.CallbackAdapter;

import app.booking.ui.ServiceInfo;
import app.booking.ui.ServiceScreenCommand;

import app.dagger.AppComponent;

import app.connection.ErrorLogConsumer;
import app.connection.TaskResultConsumer;

import coupon.CouponLabels;

import dependencies.AppServices;
import dependencies.PresenterEvent;

import estimator.Estimator;

import events.Event;
import events.EventType;

import app.fare.FareInfo;
import app.fare.FareScreenHandler;
import app.fare.FareScreenModel;

import flatten.Flattener;

import host.ParentComponent;

import graphics.Icon;

import avatars.AvatarSource;

import inject.Components;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableSingleSingle;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import itinerary.ItineraryUtils;

import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.core2.TagLogger;

import mapper.Mapper;

import model.CardRef;
import model.UnitSettings;
import model.ServiceKeyRef;

import notification.NotificationUtil;

import order.Config;
import order.OrderRequest;
import order.TaxiTariff;

import order2.OrderFunctions;

import section.ItemPosition;

import app.handlers.BasePresenter;

import app.booking.pricing.ServiceKey;

import account.sync.ItemRepository;

import results.ServiceKeyFunction;

import disposal.JobIdentity;

import session.FirebaseSession;

import app.dispatch8.MultiStep;

import resources.IconProvider;

import toolbar.Toolbar;

import util.Lists;

public final class TariffPresenter extends BasePresenter {
    /**
     * Null until inject runs; start dereferences it, so calling start before inject throws a
     * NullPointerException at the getClass check.
     */
    public Estimator estimator;
    /**
     * Each item is handled by TariffConsumer mode 1 and turned into a SHOW_ESTIMATION_COST
     * command; since the constructor receives a BehaviorSubject, the subscriber added in start
     * also gets the latest value emitted before it.
     */
    public final Observable estimationSubject;
    /**
     * Read once from the session config at construction; when false, TariffConsumer emits a null
     * cost for every estimate.
     */
    public final boolean costVisible;
    public final List taxiTariffs;
    /**
     * Collected into a set over all tariffs, so a payment info shared by several tariffs appears
     * once.
     */
    public final Collection paymentInfos;
    /**
     * One section per tariff in the same order as taxiTariffs, so an ItemPosition's section index
     * selects both.
     */
    public final ArrayList sections;
    public final ServiceKey order;
    public final ServiceKeyRef serviceKey;

    /**
     * tariffs must hold at least one entry: the first one is read unconditionally and an empty
     * list throws IndexOutOfBoundsException. Commands go out in this order: measure, payment
     * infos, service info, then the tariff rows.
     */
    public TariffPresenter(ParentComponent parent, ServiceKey order, List tariffs, BehaviorSubject estimationSubject, UnitSettings measure, ServiceKeyRef serviceKey) {
        super(parent);
        this.estimationSubject = estimationSubject;
        this.serviceKey = serviceKey;
        this.order = order;
        this.taxiTariffs = tariffs;
        this.costVisible = ((Config) getSession().config).costVisible;
        this.paymentInfos = (Collection) this.taxiTariffs.stream().map(new Mapper(19)).flatMap(new Flattener(12)).collect(Collectors.toSet());
        this.actionFunction = new ActionPairFunction(4);
        emit(ServiceScreenCommand.SET_MEASURE, measure);
        emit(ServiceScreenCommand.SHOW_PAYMENT_INFO, this.paymentInfos);
        // The first tariff stands for the whole service in the summary; only the passenger count
        // is combined over all tariffs.
        TaxiTariff taxiTariff = (TaxiTariff) this.taxiTariffs.get(0);
        boolean zHasCustomName = ItineraryUtils.hasCustomName(this.taxiTariffs);
        int i = taxiTariff.passengersCount;
        // The smallest passenger count across all tariffs
        for (int i2 = 1; i2 < this.taxiTariffs.size(); i2++) {
            int i3 = ((TaxiTariff) this.taxiTariffs.get(i2)).passengersCount;
            if (i3 < i) {
                i = i3;
            }
        }
        ServiceInfo serviceInfo = new ServiceInfo(taxiTariff, zHasCustomName, i);
        emit(ServiceScreenCommand.SHOW_SERVICE_INFO, serviceInfo);
        // Each section builds its collapsed top-level rows in its own constructor, so every row
        // exists before the first publish.
        this.sections = new ArrayList(this.taxiTariffs.size());
        for (int i4 = 0; i4 < this.taxiTariffs.size(); i4++) {
            TaxiTariff taxiTariff2 = (TaxiTariff) this.taxiTariffs.get(i4);
            this.sections.add(new TariffSection(this, taxiTariff2));
        }
        publishTariffs();
    }

    /** The presenter's work (the class's picture and estimated cost) starts with the screen's first start. */
    @Override
    public final void setupActions() {
        super.setupActions();
        start();
    }

    @Override
    public final void start() {
        super.start();
        // getClass only forces a null check on the estimator that inject must have set.
        Estimator estimator = this.estimator;
        estimator.getClass();
        // A picture derived from the tariffs themselves is used directly; otherwise the repository
        // is queried by the order's key.
        AvatarSource objEstimate = Estimator.estimate(this.taxiTariffs);
        Single singleP;
        if (objEstimate != null) {
            singleP = Single.just(objEstimate);
        } else {
            ArrayList list = new ArrayList();
            ServiceKey order = this.order;
            list.add(order);
            // ObservableSingleSingle with a null default turns the mapped stream into a Single
            // that succeeds only when the source completes with exactly one item and errors if it
            // completes empty or emits more than one.
            Observable observable = estimator.repository.observeByKeys(list).map(new ServiceKeyFunction(order, 15));
            observable.getClass();
            singleP = new ObservableSingleSingle<>(observable, null);
        }
        TariffConsumer consumer = new TariffConsumer(this, 0);
        TagLogger tagLogger = this.logger;
        Objects.requireNonNull(tagLogger);
        // Mode 0 emits SHOW_SERVICE_IMAGE with the picture; a failure is only logged through the
        // presenter's logger and emits no command.
        Disposable disposable = singleP.subscribe(consumer, new ErrorLogConsumer(tagLogger, 28));
        TariffConsumer estimationConsumer = new TariffConsumer(this, 1);
        // Both disposables are tracked in subscriptions together with the presenter's other work.
        Disposable[] disposableArr = {disposable, this.estimationSubject.subscribe(estimationConsumer)};
        this.subscriptions.addAll(disposableArr);
    }

    @Override
    public final void inject(AppComponent component) {
        // Components.setup is called with these services before the screen handler is created from
        // them.
        AppServices appServicesA = new AppServices(((AppComponent) component.parent).getCoreComponent());
        Components.setup(appServicesA);
        FareScreenHandler creator = new FareScreenHandler(appServicesA, 0);
        FareScreenModel mvpModel = (FareScreenModel) creator.model;
        Toolbar view = mvpModel.toolbar;
        IconProvider strings = creator.strings;
        view.setNavigationIcon(strings.get("ARROW_LEFT"));
        String string = creator.deps.getCity().getName();
        mvpModel.toolbar.setTitle(string);
        // The coupon labels supply the fixed-fare, meter-fare and note texts set below.
        CouponLabels couponLabels = creator.createCouponLabels();
        Icon icon = strings.get("SERVICE_TYPE_PLACEHOLDER");
        mvpModel.fareList.items.add(icon);
        String str = couponLabels.getServiceLabel();
        mvpModel.fixedFare.setText(str);
        mvpModel.meterFareText.setText(couponLabels.getMeterLabel());
        mvpModel.fareNote.setText(couponLabels.getNote());
        CallbackAdapter payments = new CallbackAdapter(5);
        mvpModel.paymentSelector.setAdapter(payments);
        CallbackAdapter orderBonus = new CallbackAdapter(6);
        mvpModel.bonusList.setAdapter(orderBonus);
        mvpModel.bonusList.setClickListener(new NotificationUtil(creator, 9));
        // screenHandler and estimator are both set here because start and the event handling read
        // them.
        this.screenHandler = creator;
        ItemRepository itemRepository = (ItemRepository) component.pickupProvider.get();
        this.estimator = new Estimator(itemRepository);
    }

    /**
     * Re-emits SHOW_TARIFFS with every section mapped, not only the one whose rows changed.
     */
    public final void publishTariffs() {
        ServiceScreenCommand serviceScreenCommand = ServiceScreenCommand.SHOW_TARIFFS;
        Mapper mapper = new Mapper(20);
        emit(serviceScreenCommand, Lists.mapAll(this.sections, mapper));
    }

    /**
     * The fare screen reports its actions as app.screen.ViewEvents of a commands.FareCommand
     * (EXIT, ITEM_SELECTED), in the order of the EventType that {@link #onEvent(PresenterEvent)}
     * tells them apart by.
     */
    @Override
    public final void onEvent(app.screen.ViewEvent event) {
        // EventType is chosen by the ViewEvent type's ordinal, so a constant added to only one of
        // the two enums would send events to the wrong branch or throw
        // ArrayIndexOutOfBoundsException.
        onEvent((PresenterEvent) new Event(EventType.values()[event.type.ordinal()], event.payload));
    }

    @Override
    public final void onEvent(PresenterEvent event) {
        Event event2 = (Event) event;
        int iOrdinal = ((EventType) event2.type).ordinal();
        ArrayList arrayList = this.sections;
        // Ordinal 0 skips to the disposal loop at the end; ordinal 1 is a row tap; any other type
        // is ignored.
        if (iOrdinal != 0) {
            if (iOrdinal != 1) {
                return;
            }
            ItemPosition sectionPosition = (ItemPosition) event2.payload;
            // A section index outside sections throws, while a row position beyond the section's
            // rows yields a null fare info and is ignored.
            TariffSection tariffSection = (TariffSection) arrayList.get(sectionPosition.section);
            ArrayList arrayList2 = tariffSection.fareInfos;
            FareInfo fareInfo = null;
            if (sectionPosition.position < arrayList2.size()) {
                fareInfo = (FareInfo) arrayList2.get(sectionPosition.position);
            }
            if (fareInfo == null) {
                return;
            }
            TariffPresenter tariffPresenter = tariffSection.parent;
            // Only period-fare rows (type 11) and the fixed-price row (type 10) react to taps;
            // every other type is ignored.
            int i = fareInfo.fareInfoType;
            if (i != 10) {
                if (i != 11) {
                    return;
                }
                // Example: tapping a collapsed period row sets expanded, inserts that period's
                // nested rows right after it, and a second tap removes exactly childrenCount rows
                // again.
                fareInfo.expanded = !fareInfo.expanded;
                tariffPresenter.publishTariffs();
                if (!fareInfo.expanded) {
                    tariffSection.collapse(fareInfo);
                    return;
                } else {
                    tariffSection.expand(fareInfo);
                    return;
                }
            }
            // Collapsing the fixed-price row leaves any running request alive.
            fareInfo.expanded = !fareInfo.expanded;
            tariffPresenter.publishTariffs();
            if (!fareInfo.expanded) {
                tariffSection.collapse(fareInfo);
                return;
            }
            Disposable disposable = tariffSection.fixedPriceFaresSubscription;
            // Fixed price fares are requested only when no request is running yet
            if (disposable == null || disposable.isDisposed()) {
                // expand runs before the new subscription is stored, so on the first expansion the
                // field is still null and a single type 12 row appears; after an earlier request
                // has ended it shows the stored fares, or a type 9 row if none were stored.
                tariffSection.expand(fareInfo);
                FirebaseSession session = tariffPresenter.getSession();
                CardRef cardRef = tariffSection.tariff.card;
                session.getClass();
                // Only the service key and the section tariff's card are filled in; route,
                // comment, options and coupon stay null.
                OrderRequest orderRequest = new OrderRequest();
                orderRequest.serviceKey = tariffPresenter.serviceKey;
                orderRequest.route = null;
                orderRequest.comment = null;
                orderRequest.options = null;
                orderRequest.card = cardRef;
                orderRequest.coupon = null;
                Maybe maybeRequestOrder = session.requestOrder(orderRequest);
                MultiStep multiStep = new MultiStep(17);
                MaybeFlatten flatten = new MaybeFlatten<>(maybeRequestOrder, multiStep);
                OrderFunctions orderMapper = new OrderFunctions(24);
                Maybe y0 = new MaybeMap<>(flatten, orderMapper);
                TagLogger tagLogger = tariffPresenter.logger;
                Objects.requireNonNull(tagLogger);
                // A failed request is logged and turned into completion, and an empty result
                // becomes Optional.empty(), so TaskResultConsumer receives either the mapped
                // result or Optional.empty() for this section and row and never an error.
                tariffSection.fixedPriceFaresSubscription = y0.doOnError(new ErrorLogConsumer(tagLogger, 29)).onErrorComplete(Functions.alwaysTrue()).defaultIfEmpty(Optional.empty()).subscribe(new TaskResultConsumer(15, tariffSection, fareInfo));
                return;
            }
            // A request is still running, so the row only re-inserts its current children and no
            // second request starts.
            tariffSection.expand(fareInfo);
            return;
        }
        // On exit every section's fixed-price request is disposed before the presenter itself.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            JobIdentity.dispose(((TariffSection) it.next()).fixedPriceFaresSubscription);
        }
        dispose();
    }
}
