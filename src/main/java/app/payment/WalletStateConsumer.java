/*
 * Receives values emitted to the order presenter and applies them to its state and screen, with
 * step selecting how each value is read. The branches cover service lists, wallet balance checks
 * and their errors, region info, price snapshots, pickup times, ETA requests, service class lists,
 * warnings, route points and ETA order ids. Some branches subscribe new instances of this class.
 * Step 2 chains step 4 to validate the order after a wallet launch, and step 9 chains the default
 * step to feed ETA updates. Those subscriptions are added to the presenter's subscriptions
 * container.
 */
package app.payment;

import analytics.Analytics;
import api.OrderData;
import api.ServiceListResult;
import api.ServiceVisibility;
import discounts.DiscountHolder;
import errors.ErrorChecks;
import app.factory.AppInfoFunction;
import app.factory.CardRepository;
import app.factory.PassengerRouteConsumer;
import app.util.FeedGroup;
import groups.GroupUtils;
import geo.RouteUtils;
import ids.IdFunction;
import keys.QuoteKeyFunction;
import app.core2.TagLogger;
import model.Discount;
import geo.RoutePoint;
import ordermodel.OrderGroupBase;
import app.order3.OrderPresenter;
import orderlist.OrderListItem;
import app.order2.OrderStream;
import paymentinfo.PaymentMethod;
import predicates.FilterPredicate;
import app.booking.pricing.ServiceKey;
import quoting.QuoteInfo;
import app.region.RegionInfoContainer;
import routes.RouteInfo;
import routes.RouteMapper;
import stops.StopList;
import app.booking.ui.ScreenEvent;
import booking.WalletFlag;
import app.booking.ui.ServiceClassState;
import app.booking.ui.TimeOption;
import services.ServiceFunction;
import pickup.PickupTimeRange;
import pickup.PickupTimeValidator;
import queries.OrderQueries;
import snapshot.OrderSnapshot;
import payment.PaymentState;
import suppliers.WalletSupplier;
import time.TimeUtils;
import app.tracking.SingletonHolder;
import avatars.AvatarSource;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.jdk8.MaybeMapOptional;

import java.util.Comparator;
import java.util.Optional;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class WalletStateConsumer implements Consumer {
    public final int step;
    public final OrderPresenter presenter;

    public WalletStateConsumer(OrderPresenter orderPresenter, int i) {
        this.step = i;
        this.presenter = orderPresenter;
    }

    @Override
    public final void accept(Object obj) {
        OrderPresenter orderPresenter = this.presenter;
        switch (this.step) {
            case 0:
                ServiceListResult serviceListResult = (ServiceListResult) obj;
                orderPresenter.getClass();
                // Stores the service list on the shared selection state, where step 2 here and
                // WalletStepFunction step 1 read it.
                orderPresenter.selectionState.services = serviceListResult.services;
                break;
            case 1:
                Disposable disposable = (Disposable) obj;
                // Receives the Disposable of a newly started subscription and shows the progress
                // indicator; the disposable itself is not used.
                orderPresenter.sendEvent(ScreenEvent.SHOW_PROGRESS, Boolean.TRUE);
                break;
            case 2:
                List list = (List) obj;
                orderPresenter.getClass();
                OrderStream orderStream = orderPresenter.orderModel;
                // A non-empty list is applied as the order's tags and the flow moves on; an empty
                // list is treated as not enough funds and launches a wallet flow instead.
                if (!list.isEmpty()) {
                    orderStream.tags.replace(list);
                    orderPresenter.navigator.proceed();
                } else {
                    Analytics.track("Wallet_NotEnoughFunds");
                    CardRepository cardRepository = orderPresenter.orderInteractor;
                    List services = (List) orderPresenter.selectionState.services;
                    // Among services that pass both filters, picks the lowest by the comparator
                    // and maps it to a payment state; with no services or no match it is null.
                    Object paymentState = services != null
                            ? (PaymentState) services.stream().filter(new FilterPredicate(7)).filter(new FilterPredicate(8))
                            .min(Comparator.comparing(new ServiceFunction(21))).map(new ServiceFunction(22)).orElse(null)
                            : null;
                    cardRepository.getClass();
                    WalletSupplier walletSupplier = new WalletSupplier(cardRepository, orderStream, paymentState, 4);
                    PassengerRouteConsumer passengerRouteConsumer = new PassengerRouteConsumer(cardRepository, 17);
                    Maybe maybeFetch = cardRepository.launcher.launch(orderPresenter, walletSupplier, passengerRouteConsumer);
                    AppInfoFunction appInfoFunction = new AppInfoFunction(16);
                    MaybeMapOptional maybeMapOptional = new MaybeMapOptional(maybeFetch, appInfoFunction);
                    // The launch result is mapped to an optional value, so step 4 runs only when a
                    // value is present, and it validates the order only if that value is true.
                    Disposable[] disposables = {maybeMapOptional.subscribe(new WalletStateConsumer(orderPresenter, 4))};
                    orderPresenter.subscriptions.addAll(disposables);
                }
                break;
            case 3:
                Throwable th = (Throwable) obj;
                orderPresenter.getClass();
                boolean isValidationError = ErrorChecks.isValidationError(th);
                TagLogger logger = orderPresenter.logger;
                // Validation errors only produce a warning; any other error is logged as an error
                // and shown to the user as a balance validation error.
                if (!isValidationError) {
                    logger.error("Error on wallet balance validation.", th);
                    orderPresenter.sendEmptyEvent(ScreenEvent.SHOW_WALLET_BALANCE_VALIDATION_ERROR);
                } else {
                    logger.warning("Error on wallet balance validation.", th);
                }
                break;
            case 4:
                Boolean bool = (Boolean) obj;
                orderPresenter.getClass();
                if (bool.booleanValue()) {
                    orderPresenter.validateOrder();
                }
                break;
            case 5:
                RegionInfoContainer regionInfoContainer = (RegionInfoContainer) obj;
                orderPresenter.getClass();
                boolean hidden = false;
                // The EMPTY sentinel is handled like null, so serviceFilter keeps its previous
                // value when no region is known.
                boolean hasRegion = regionInfoContainer != null && regionInfoContainer != RegionInfoContainer.EMPTY;
                if (hasRegion) {
                    orderPresenter.serviceFilter = regionInfoContainer.regionInfoResponse.regionInfo.filter;
                }
                if (hasRegion && regionInfoContainer.regionInfoResponse.regionInfo.visibility == ServiceVisibility.HIDDEN) {
                    hidden = true;
                }
                // skipWarning is reset on every region update and is true only for a known region
                // whose visibility is HIDDEN.
                orderPresenter.skipWarning = hidden;
                orderPresenter.showWaypoints();
                break;
            case 6:
                OrderSnapshot orderSnapshot = (OrderSnapshot) obj;
                orderPresenter.getClass();
                Optional optional = (Optional) orderSnapshot.mapper;
                Set ids = (Set) orderSnapshot.ids;
                Collection groups = (Collection) orderSnapshot.groups;
                HashMap map = orderPresenter.highDemandByClass;
                // Both maps are cleared first so classes missing from this snapshot lose their old
                // price and discount state.
                map.clear();
                HashMap map2 = orderPresenter.serviceInfoByClass;
                map2.clear();
                if (optional.isPresent()) {
                    // Collectors.toMap throws IllegalStateException if two groups yield the same
                    // quote key.
                    Map map3 = (Map) groups.stream()
                            .collect(Collectors.toMap(new QuoteKeyFunction(11), new QuoteKeyFunction(12)));
                    HashMap mapBuildFor = ((RouteMapper) optional.get()).buildFor(ids);
                    for (FeedGroup feedGroup : (List<FeedGroup>) GroupUtils.toGroups(orderPresenter.serviceClasses)) {
                        ServiceKey serviceKey = (ServiceKey) feedGroup.key;
                        RouteInfo routeInfo = (RouteInfo) mapBuildFor.get(serviceKey);
                        // Classes with no route info get no state entry for this snapshot.
                        if (routeInfo != null) {
                            PaymentMethod payment;
                            QuoteInfo quoteInfo;
                            // A payment breakdown is attached only when the route has a full price
                            // and a quote exists for its key; otherwise it is null.
                            if (routeInfo.fullPrice != null && (quoteInfo = (QuoteInfo) map3.get(routeInfo.quoteKey)) != null) {
                                payment = new PaymentMethod(quoteInfo.base, quoteInfo.rate, quoteInfo.fee, routeInfo.showPreorder);
                            } else {
                                payment = null;
                            }
                            map.put(serviceKey, new ServiceClassState(routeInfo.serviceClass, routeInfo.price, routeInfo.fullPrice, payment, routeInfo.showEstimate, false));
                            Discount discount = routeInfo.discount;
                            // Classes without a discount are stored with a null value rather than
                            // left out.
                            map2.put(serviceKey, discount != null ? new DiscountHolder(discount) : null);
                        }
                    }
                } else {
                    for (FeedGroup feedGroup : (List<FeedGroup>) GroupUtils.toGroups(orderPresenter.serviceClasses)) {
                        // Without a mapper, every class gets an all-empty state whose last flag is
                        // true.
                        map.put((ServiceKey) feedGroup.key, new ServiceClassState(null, null, null, null, false, true));
                    }
                }
                // The three refreshes run after both maps are rebuilt, so they read this
                // snapshot's values.
                orderPresenter.showServiceClasses();
                orderPresenter.updateHighDemand();
                orderPresenter.updateServiceInfo();
                break;
            case 7:
                WalletFlag paymentTypeState = (WalletFlag) obj;
                orderPresenter.sendEvent(ScreenEvent.SHOW_PAYMENT_TYPE, paymentTypeState);
                break;
            case 8:
                Long l = (Long) obj;
                ScreenEvent orderEvent = ScreenEvent.SHOW_TIME;
                boolean valid = true;
                // Only times that pass isValidTime are checked against the schedule options; other
                // times are sent as valid. For example, a time that passes isValidTime but that
                // PickupTimeValidator reports unavailable is sent with valid false.
                if (TimeUtils.isValidTime(l)) {
                    orderPresenter.getClass();
                    OrderStream orderStream2 = orderPresenter.orderModel;
                    LinkedList linkedListBuildSlots = OrderQueries.scheduleOptions(orderStream2);
                    PickupTimeRange slotSource = new PickupTimeRange(orderStream2, linkedListBuildSlots);
                    if (!new PickupTimeValidator(slotSource).isAvailable(l)) {
                        valid = false;
                    }
                } else {
                    orderPresenter.getClass();
                }
                orderPresenter.sendEvent(orderEvent, new TimeOption(l, valid));
                break;
            case 9:
                boolean etaDisabled = (Boolean) obj;
                Disposable pendingRequest = orderPresenter.pendingRequest;
                // The previous ETA request is disposed first, so at most one search-results
                // subscription feeds the ETA message.
                if (pendingRequest != null && !pendingRequest.isDisposed()) {
                    orderPresenter.pendingRequest.dispose();
                }
                if (!etaDisabled) {
                    // The new subscription is kept both as pendingRequest, for disposal on the
                    // next update, and in the presenter's subscriptions.
                    Disposable[] disposables2 = {orderPresenter.pendingRequest = ((Observable) orderPresenter.orderModel.searchEngine.results).subscribe(new WalletStateConsumer(orderPresenter, 15))};
                    orderPresenter.subscriptions.addAll(disposables2);
                } else {
                    // With ETA disabled, the message is cleared by passing null.
                    orderPresenter.updateEtaMessage(null);
                }
                break;
            case 10:
                orderPresenter.serviceClasses = (List) obj;
                if (GroupUtils.hasItems(orderPresenter.serviceClasses)) {
                    int index = 0;
                    while (true) {
                        // The selected class is not in the new list, so the first class is
                        // selected.
                        if (index >= orderPresenter.serviceClasses.size()) {
                            orderPresenter.selectServiceClass(0);
                            break;
                        }
                        FeedGroup feedGroup = (FeedGroup) orderPresenter.serviceClasses.get(index);
                        if (((ServiceKey) feedGroup.key).equals(orderPresenter.selectedServiceClass)) {
                            // Ids are compared as sets, so order and duplicates don't count:
                            // previous items with ids [a, b] and current items with ids [b, a, a]
                            // are equal and cause no reselection. A null list counts as empty.
                            List currentIds = (List) feedGroup.value;
                            List previousIds = orderPresenter.previousServiceClasses;
                            // Reselect only when the set of ids in the selected class has changed
                            if (!(currentIds == null ? Collections.emptySet()
                                    : (Set) currentIds.stream().map(new IdFunction(7)).collect(Collectors.toSet()))
                                    .equals(previousIds == null ? Collections.emptySet()
                                    : (Set) previousIds.stream().map(new IdFunction(7)).collect(Collectors.toSet()))) {
                                orderPresenter.selectServiceClass(index);
                                orderPresenter.sendEvent(ScreenEvent.SELECT_SERVICE_CLASS, Integer.valueOf(index));
                            }
                            break;
                        }
                        index++;
                    }
                }
                // The list is redrawn in every case, including when it is empty.
                orderPresenter.showServiceClasses();
                break;
            case 11:
                Map map4 = (Map) obj;
                orderPresenter.getClass();
                for (Map.Entry entry : (Set<Map.Entry>) map4.entrySet()) {
                    // Entries are merged into the existing warnings: keys in the map are
                    // overwritten, and keys absent from it keep their old warning.
                    orderPresenter.warningsByClass.put((ServiceKey) entry.getKey(), (AvatarSource) entry.getValue());
                }
                orderPresenter.showServiceClasses();
                break;
            case 12:
                SingletonHolder singletonHolder = (SingletonHolder) obj;
                orderPresenter.showWaypoints();
                List points = Collections.emptyList();
                StopList routeData = orderPresenter.orderModel.stopList;
                if (routeData != null) {
                    // The stop list's items must be an ArrayList, or this cast throws
                    // ClassCastException.
                    int size = ((ArrayList) routeData.items).size();
                    ArrayList arrayList = new ArrayList(size);
                    boolean complete = true;
                    for (int i5 = 0; i5 < size; i5++) {
                        RoutePoint point = RouteUtils.toPoint(routeData.itemAt(i5).toRouteItem());
                        if (point == null) {
                            // A single missing point makes the whole route empty
                            orderPresenter.logger.info("Null point in route.");
                            complete = false;
                            break;
                        }
                        arrayList.add(point);
                    }
                    if (complete) {
                        points = arrayList;
                    }
                }
                // Subscribers receive a list on every update: the full route, or an empty one when
                // there is no stop list or a point could not be built.
                orderPresenter.selectionSubject.onNext(points);
                break;
            case 13:
                Optional optional2 = (Optional) obj;
                orderPresenter.showServiceClasses();
                break;
            case 14:
                Long l2 = (Long) obj;
                orderPresenter.orderModel.pickupTime.set(l2);
                break;
            default:
                FeedGroup feedGroup2 = (FeedGroup) obj;
                orderPresenter.getClass();
                OrderGroupBase orderGroup = (OrderListItem) feedGroup2.key;
                // A group without a key passes null, which is also what updateEtaMessage receives
                // when ETA is disabled.
                Long orderId = null;
                if (orderGroup != null) {
                    orderId = ((OrderData) orderGroup.data).id;
                }
                orderPresenter.updateEtaMessage(orderId);
                break;
        }
    }
}
