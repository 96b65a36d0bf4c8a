/*
 * An Rx Function with two behaviours chosen by mode, both writing state on the shared
 * RideOrderPresenter as side effects of apply. Mode 0 takes a ServiceZone. It selects the offers
 * available at the request's point, records whether the features and options match the presenter's
 * current ones, then computes and dispatches service availability and returns a Boolean. Any other
 * mode takes a Boolean active flag and pushes it to activeSubject. When active, it returns a
 * Completable that waits for the stop entry at the request's point. When inactive, it clears the
 * shown item and price and returns a Completable that completes at once.
 */
package order;

import availability.ServiceAvailability;

import app.domain.ResultItem;
import model.GeoPoint;
import model.Waypoint;

import lists.ListHelper;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable;
import io.reactivex.rxjava3.subjects.MaybeSubject;

import java.util.Optional;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.core2.TagLogger;

import mappers.FieldMapper;

import app.order.Offer;
import app.order.ServiceZone;

import app.order3.RideOrderPresenter;

import app.regions.RegionUtils;

import app.ride.RideFunction;

import orderlist.Loggers;

import stops.StopEntry;
import stops.StopList;

import tasks.PresenterTask;

import app.booking.ui.OrderScreenCommand;

import common.CollectionUtils;
import geo.RouteUtils;

public final class CreateOrderMapper implements Function {
    /**
     * 0 selects the zone check; any other value selects the active-flag handler.
     */
    public final int mode;
    public final RideOrderPresenter presenter;
    public final ResultItem request;

    public CreateOrderMapper(RideOrderPresenter rideOrderPresenter, ResultItem resultItem, int mode) {
        this.mode = mode;
        this.presenter = rideOrderPresenter;
        this.request = resultItem;
    }

    @Override
    public final Object apply(Object obj) {
        ResultItem resultItem = this.request;
        RideOrderPresenter rideOrderPresenter = this.presenter;
        switch (this.mode) {
            case 0:
                {
                    ServiceZone zoneInfo = (ServiceZone) obj;
                    // Offers available in the zone at the request's point are narrowed by
                    // ListHelper.select against the presenter's order state.
                    ArrayList availableOptions = RegionUtils.availableOptions(zoneInfo, RouteUtils.toPoint(resultItem));
                    List options = ListHelper.select(rideOrderPresenter.orderState, availableOptions);
                    Set selectedFeatures = rideOrderPresenter.selectedFeatures;
                    TagLogger logger = Loggers.LOG;
                    // Collects the union of features over all selected offers.
                    Set features = new HashSet<>();
                    for (Offer option : (List<Offer>) CollectionUtils.nonNull(options)) {
                        features.addAll(option.features);
                    }
                    // The comparison is between sets, so order and repeats don't matter. For
                    // example, selected {A, B} against offers giving A, B and A again still
                    // matches.
                    rideOrderPresenter.featuresMatch = selectedFeatures.equals(features);
                    List currentOptions = rideOrderPresenter.currentOptions;
                    // Both sides are reduced to sets of the value FieldMapper(7) extracts, and a
                    // null list counts as an empty set. So null current options and null offers
                    // match, while null against a non-empty list does not.
                    rideOrderPresenter.optionsMatch = (currentOptions == null ? Collections.emptySet()
                            : (Set) currentOptions.stream().map(new FieldMapper(7)).collect(Collectors.toSet()))
                            .equals(options == null ? Collections.emptySet()
                            : (Set) options.stream().map(new FieldMapper(7)).collect(Collectors.toSet()));
                    GeoPoint point = RouteUtils.toPoint(resultItem);
                    ServiceAvailability available = ServiceAvailability.AVAILABLE;
                    ServiceAvailability thirdPartyOnly = ServiceAvailability.AVAILABLE_ONLY_THIRD_PARTY;
                    boolean isRoundTrip = rideOrderPresenter.isRoundTrip;
                    ServiceAvailability state;
                    // A null zone gives UNKNOWN without checking eligibility. Otherwise: eligible
                    // and third-party only gives AVAILABLE_ONLY_THIRD_PARTY, eligible otherwise
                    // gives AVAILABLE, and not eligible gives NOT_AVAILABLE.
                    if (zoneInfo == null) {
                        state = ServiceAvailability.UNKNOWN;
                    } else {
                        boolean eligible = RegionUtils.hasEligibleZone(point, zoneInfo, isRoundTrip);
                        boolean onlyThirdParty = zoneInfo.thirdPartyOnly;
                        if (eligible) {
                            if (onlyThirdParty) {
                                state = thirdPartyOnly;
                            } else {
                                state = available;
                            }
                        } else {
                            state = ServiceAvailability.NOT_AVAILABLE;
                        }
                    }
                    // True for both available states and false for UNKNOWN and NOT_AVAILABLE. It
                    // is set before updateConfirmEnabled runs, so that call sees the new value.
                    rideOrderPresenter.serviceAvailable = state == available || state == thirdPartyOnly;
                    rideOrderPresenter.dispatch(OrderScreenCommand.SHOW_SERVICE_AVAILABILITY, state);
                    rideOrderPresenter.updateConfirmEnabled();
                    // True only when options match, features match and the zone is eligible.
                    // Eligibility is computed again here rather than read back from state.
                    return rideOrderPresenter.optionsMatch && rideOrderPresenter.featuresMatch
                            && RegionUtils.hasEligibleZone(RouteUtils.toPoint(resultItem), zoneInfo, isRoundTrip);
                }
            default:
                {
                    Boolean active = (Boolean) obj;
                    boolean isActive = active;
                    // The flag is emitted before either branch runs, so subscribers see it whether
                    // or not the order is active.
                    rideOrderPresenter.activeSubject.onNext(active);
                    StopList stopList = rideOrderPresenter.stopList;
                    Completable completable;
                    if (isActive) {
                        // Finds the stop entry for the request's point, then runs
                        // PresenterTask(28) with it inside a batch on the order state.
                        StopEntry stopListContext = stopList.contextFor(RouteUtils.toPoint(resultItem));
                        PresenterTask task = new PresenterTask(28, rideOrderPresenter, stopListContext);
                        rideOrderPresenter.orderState.runInBatch(task);
                        Maybe result;
                        // A resolved entry, or one whose waypoint already has an address, is
                        // emitted at once through Maybe.just.
                        if (!stopListContext.isResolved()) {
                            Waypoint stopData = stopListContext.waypoint;
                            // Otherwise the code waits: it reuses the pending Maybe stored on the
                            // entry, or creates a MaybeSubject and stores it there. Later calls
                            // for the same entry then share one pending result instead of creating
                            // another.
                            if ((stopData != null ? stopData.address : null) == null) {
                                result = stopListContext.result;
                                if (result == null) {
                                    MaybeSubject subject = MaybeSubject.create();
                                    result = subject;
                                    stopListContext.result = subject;
                                }
                            } else {
                                result = Maybe.just(stopListContext);
                            }
                        } else {
                            result = Maybe.just(stopListContext);
                        }
                        RideFunction mapper = new RideFunction(9);
                        // Each value from the Maybe is turned into a Completable by
                        // RideFunction(9). If the Maybe completes empty, the result completes
                        // without calling the mapper.
                        completable = new MaybeFlatMapCompletable(result, mapper);
                    } else {
                        boolean suppressed = stopList.suppressed;
                        // Inactive: hides the current item and clears the price before returning a
                        // Completable that completes immediately.
                        rideOrderPresenter.dispatch(OrderScreenCommand.SHOW_CURRENT_ITEM, null);
                        rideOrderPresenter.updatePrice(Optional.empty());
                        completable = CompletableEmpty.INSTANCE;
                    }
                    return completable;
                }
        }
    }
}
