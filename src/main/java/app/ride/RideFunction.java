/*
 * One class serves as several RxJava callbacks: the int passed to the constructor selects which
 * branch apply(Object), test(Object) and apply(Object, Object) each run, and kinds with no case
 * fall to that method's default branch. The branches reshape stream values for ride ordering, such
 * as turning an order's waypoints into route points, choosing an ETA display state from a set of
 * state strings, grouping region offers by service, and pairing values into FeedGroup,
 * OrderSummary, CreateOrderData or EstimateKey. The two-argument test ignores the kind. Casts are
 * unchecked, so each instance must be attached to streams carrying the types its branch expects.
 */
package app.ride;

import app.booking.ui.PointInfo;

import buttons.ButtonStyler;

import app.payment.StateCombiner;

import estimate.EstimateKey;
import estimate.EstimateResponse;

import geo.GeoPoint;
import geo.PlaceDetails;
import app.domain.ResultItem;
import geo.RoutePoint;
import geo.Waypoint;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty;

import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import app.dns.server.MappingFunction;

import order.EtaInfo;
import app.order.Offer;
import app.order.OrderInfo;
import app.order.RideType;
import app.order.ServiceClass;
import app.order.TripStatus;

import order2.CreateOrderData;

import orderlist.OrderEstimate;

import app.booking.pricing.OrderStatuses;
import app.booking.pricing.ServiceKey;

import app.region.RegionInfoContainer;

import app.regions.RegionUtils;

import app.payment.state.RequestStates;

import app.order2.Signal;

import state.LoadState;

import estimate.Estimate;

import summary.OrderSummary;

import trip.TripState;

import common.CollectionUtils;
import app.util.FeedGroup;
import utils.RouteUtils;

public final class RideFunction implements BiFunction, BiPredicate, Function, Predicate {

    /**
     * The same kind value is read by all three switching methods, so one instance gives matching
     * behaviour whichever interface a stream uses it through.
     */
    public final int kind;

    public RideFunction(int result) {
        kind = result;
    }

    @Override
    public Object apply(Object param) {

        switch (kind) {

            // The input is ignored and an already completed Completable is returned.
            case 3:
                return CompletableEmpty.INSTANCE;

            case 4:
                return CompletableEmpty.INSTANCE;

            case 5:
                Estimate loadState = ((LoadState) param).info;
                // A missing load info is replaced by Estimate.NONE, so downstream never sees
                // null.
                return loadState == null ? Estimate.NONE : loadState;

            // Each waypoint becomes a RoutePoint with its result converted to a GeoPoint and its
            // details' name; a null waypoint stays a null entry so positions line up with the
            // input. An absent Optional, a null order or a null waypoint list all give an
            // immutable empty list.
            case 7:
                Optional optional = (Optional) param;
                List list = Collections.emptyList();
                if (optional.isPresent()) {
                    OrderInfo orderInfo = (OrderInfo) optional.get();
                    ArrayList routePoints = null;
                    if (orderInfo != null) {
                        ArrayList waypoints = orderInfo.waypoints;
                        if (waypoints != null) {
                            routePoints = new ArrayList(waypoints.size());
                            for (Waypoint waypoint : (ArrayList<Waypoint>) waypoints) {
                                RoutePoint routePoint;
                                if (waypoint == null) {
                                    routePoint = null;
                                } else {
                                    ResultItem result = waypoint.result;
                                    PlaceDetails details = waypoint.details;
                                    String name = details != null ? details.name : null;
                                    GeoPoint point = RouteUtils.toGeoPoint(result);
                                    routePoint = new RoutePoint();
                                    routePoint.point = point;
                                    routePoint.name = name;
                                }
                                routePoints.add(routePoint);
                            }
                        }
                    }
                    if (routePoints != null) {
                        list = routePoints;
                    }
                }
                return list;

            case 8:
                // The order id, or 0L when no order is present, always boxed as Long.
                Optional optional1 = (Optional) param;
                return optional1.isPresent() ? ((OrderInfo) optional1.get()).orderId : 0L;

            case 9:
                return CompletableEmpty.INSTANCE;

            // Maybe.just rejects null, so the group's second value must be set.
            case 13:
                return Maybe.just((Signal) ((FeedGroup) param).second);

            case 14:
                return RouteUtils.toPosition((GeoPoint) param, 0.0f);

            default:
                // True while the state set holds the ETA-with-drivers-working state.
                Set set = (Set) param;
                boolean ret = set.contains("STATE_ETA_WITH_DRIVERS_WORKING");
                return ret;
        }

    }

    @Override
    public boolean test(Object complex_type, Object obj2) {

        FeedGroup feedGroup;
        FeedGroup feedGroup2;
        List attributes, attributes2;
        boolean isEquals = false;

        feedGroup2 = (FeedGroup) complex_type;
        feedGroup = (FeedGroup) obj2;

        attributes = (List) feedGroup2.first;
        attributes2 = (List) feedGroup.first;
        StateCombiner combiner = new StateCombiner(24);

        if (CollectionUtils.listsEqual(attributes, attributes2, combiner) && Objects.equals(feedGroup2.second, feedGroup.second)) {
            isEquals = true;
        }

        return isEquals;

    }

    @Override
    public boolean test(Object param) {

        switch (kind) {

            case 10:
                // Unboxing throws if the group's first value is null.
                int intValue = ((Integer) ((FeedGroup) param).first).intValue();
                return intValue == 0;

            case 11:
                param = ((TripState) param).isActive();
                return (Boolean) param;

            case 12:
                TripStatus status = ((TripState) param).getStatus();
                return OrderStatuses.cancelledStatuses.contains(status);

            // True only when the set holds none of the loading states, so an empty set passes.
            case 15:
                Set set = (Set) param;
                boolean matches = CollectionUtils.containsAny(set, RequestStates.loadingStates);
                return !matches;

            default:
                // The value must itself be a non-null Boolean.
                return (Boolean) param;
        }

    }

    @Override
    public Object apply(Object obj, Object obj2) {

        Optional optional;
        Optional attributes2;

        switch (kind) {

            // Pairs a list with a Long into one FeedGroup.
            case 0:
                List list = (List) obj;
                Long l = (Long) obj2;
                return new FeedGroup(list, l);

            // Passes the first value through and ignores the second.
            case 2:
                return (FeedGroup) obj;

            case 6:
                attributes2 = (Optional) obj;
                List list2 = (List) obj2;
                return new OrderSummary(attributes2, list2);

            case 29:
                // The create step's order details with the passenger's decision on them.
                return new CreateOrderData((Optional) obj, (Optional) obj2);

            // States are checked in priority order: working gives PointInfo(2, null); OK gives
            // PointInfo(3, eta) when an estimate exists and PointInfo(1, null) otherwise; failing
            // both, a tariffs-OK set with neither failure state gives PointInfo(2, null), else
            // PointInfo(1, null). For example, {"STATE_CHECK_AVAILABLE_TARIFFS_OK"} yields
            // PointInfo(2, null), and adding "STATE_ETA_WITH_DRIVERS_FAILED" turns it into
            // PointInfo(1, null).
            case 16:
                FeedGroup group = (FeedGroup) obj;
                Set states = (Set) obj2;
                EstimateResponse response = (OrderEstimate) group.first;
                PointInfo pointInfo;
                if (states.contains("STATE_ETA_WITH_DRIVERS_WORKING")) {
                    pointInfo = new PointInfo(2, null);
                } else if (states.contains("STATE_ETA_WITH_DRIVERS_OK")) {
                    if (response == null) {
                        pointInfo = new PointInfo(1, null);
                    } else {
                        Long eta = ((EtaInfo) response.payload).eta;
                        pointInfo = new PointInfo(3, eta);
                    }
                } else {
                    pointInfo = !CollectionUtils.containsAny(states,
                            Arrays.asList(new String[]{"STATE_ETA_WITH_DRIVERS_FAILED",
                            "STATE_ETA_WITH_DRIVERS_FAILED_NO_DRIVERS_FOR_INSTANT_ORDER"}))
                            && states.contains("STATE_CHECK_AVAILABLE_TARIFFS_OK") ? new PointInfo(2, null)
                            : new PointInfo(1, null);
                }
                return pointInfo;

            // Logical OR of two Booleans; either being null throws on unboxing.
            case 18:
                return ((Boolean) obj).booleanValue() || ((Boolean) obj2).booleanValue();

            // The EMPTY container is matched by identity and gives an empty list, as does a region
            // with no offers.
            case 19:
                RegionInfoContainer regionInfoContainer = (RegionInfoContainer) obj;
                Boolean plusEnabled = (Boolean) obj2;
                List list3;
                if (regionInfoContainer == RegionInfoContainer.EMPTY) {
                    list3 = Collections.emptyList();
                } else {
                    List<Offer> buildOffers = RegionUtils.buildOffers(regionInfoContainer.regionInfoResponse, regionInfoContainer.point);
                    boolean booleanValue = plusEnabled;
                    if (CollectionUtils.isEmpty(buildOffers)) {
                        list3 = Collections.emptyList();
                    } else {
                        // Only one audience is kept: with plus disabled the offers marked
                        // forRegular, with plus enabled those marked forPlus. An offer with only
                        // forRegular set is dropped once plus is enabled.
                        boolean existsNoPluses = !booleanValue;
                        Map regionInfos;
                        if (CollectionUtils.isEmpty(buildOffers)) {
                            regionInfos = Collections.emptyMap();
                        } else {
                            // Group the offers by service class and type, in key order.
                            regionInfos = new TreeMap<>();
                            for (Offer offer : buildOffers) {
                                if (existsNoPluses && offer.forRegular || booleanValue && offer.forPlus) {
                                    ServiceClass serviceClass = offer.serviceClass;
                                    RideType serviceType = offer.serviceType;
                                    ((List) regionInfos.computeIfAbsent(new ServiceKey(serviceClass, serviceType), new MappingFunction(28)))
                                            .add(offer);
                                }
                            }
                        }
                        // Each grouped entry is turned into one list element, so the output
                        // follows TreeMap key order and holds one element per service class and
                        // type.
                        list3 = (List) regionInfos.entrySet().stream().map(new MappingFunction(27)).collect(Collectors.toList());
                    }
                }

                return list3;

            // Pairs the optional with the order into one FeedGroup.
            case 20:
                attributes2 = (Optional) obj;
                OrderInfo action = (OrderInfo) obj2;
                return new FeedGroup(attributes2, action);

            case 21:
                return ButtonStyler.combine((Set) obj, (Set) obj2);

            case 22:
                // Pairs two Optionals into one FeedGroup.
                Optional attributes1 = (Optional) obj;
                Optional attributes3 = (Optional) obj2;
                return new FeedGroup(attributes1, attributes3);

            case 23:
                // The input set is copied so it stays unchanged; the string is added only when
                // non-empty, so {"A"} with "B" gives {"A", "B"} and {"A"} with "" gives a copy of
                // {"A"}.
                Set set = (Set) obj;
                Set attributes4 = new HashSet(set);
                String str = (String) obj2;
                if (!"".equals(str)) {
                    attributes4.add(str);
                }
                return attributes4;

            // Passes the first set through and ignores the second.
            case 26:
                return (Set) obj;

            case 27:
                // The label is the group's first value and the second id is the group's second
                // value, both fed to EstimateKey after the standalone Long.
                Long l2 = (Long) obj;
                FeedGroup arrow = (FeedGroup) obj2;
                Long l4 = (Long) arrow.second;
                String label = (String) arrow.first;
                return new EstimateKey(l2, l4, label);

            default:
                // The group's first value must be an OrderEstimate or null; its second, the
                // OrderInfo, may be null, because Optional.ofNullable turns it into an empty
                // Optional for CreateOrderData.
                OrderEstimate action2 = (OrderEstimate) ((FeedGroup) obj).first;
                Optional attributes5 = (Optional) obj2;

                optional = Optional.ofNullable(action2);
                attributes2 = Optional.ofNullable((OrderInfo) ((FeedGroup) obj).second);
                return new CreateOrderData(attributes2, attributes5);
        }

    }

}
