/*
 * Turns one step of a waypoint's service check into its next value, choosing the step by kind.
 * Kind 0 maps a looked-up ServiceZone to whether the place's point lies in an eligible zone, kind
 * 1 maps it to a ServiceAvailability, and any other kind takes that eligibility flag and, when it
 * is true, looks the point up in the owner's CityRepository. The owner lends its detailed flag,
 * repository and scheduler, so it must have been injected first. EligibilityMapper builds these
 * instances inside the chains it returns.
 */
package app.payment;

import availability.ServiceAvailability;
import app.callbacks.TaggedConsumer;
import app.common.RouteUtils;
import model.GeoPoint;
import app.model.Waypoint;
import app.order.ServiceZone;
import app.regions.RegionUtils;
import app.bootstrap.CityRepository;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeDelay;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeMap;

import java.util.Objects;

import java.util.concurrent.TimeUnit;

public final class AvailabilityMapper implements Function {
    public final int kind;
    public final WaypointPresenter2 owner;
    public final Waypoint place;

    public AvailabilityMapper(WaypointPresenter2 owner, Waypoint place, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.place = place;
    }

    @Override
    public final Object apply(Object o) {
        // kind 0: zone eligibility, 1: availability status, 2: delayed route lookup
        switch (kind) {
            case 0:
                ServiceZone group = (ServiceZone) o;
                WaypointPresenter2 presenter = owner;
                presenter.getClass();
                // Gives the Boolean that EligibilityMapper's kind 0 chain then hands to a kind 2
                // instance of this class.
                return RegionUtils.hasEligibleZone(RouteUtils.toGeoPoint(place), group, presenter.detailed);
            case 1:
                ServiceZone group1 = (ServiceZone) o;
                WaypointPresenter2 presenter1 = owner;
                presenter1.getClass();
                GeoPoint point = RouteUtils.toGeoPoint(place);
                ServiceAvailability status;
                // A missing zone means UNKNOWN, not NOT_AVAILABLE. Otherwise an eligible point in
                // a thirdPartyOnly zone gives AVAILABLE_ONLY_THIRD_PARTY, an eligible point
                // elsewhere gives AVAILABLE, and an ineligible point gives NOT_AVAILABLE whatever
                // thirdPartyOnly holds.
                if (group1 == null) {
                    status = ServiceAvailability.UNKNOWN;
                } else {
                    boolean eligible = RegionUtils.hasEligibleZone(point, group1, presenter1.detailed);
                    boolean thirdPartyOnly = group1.thirdPartyOnly;
                    status = eligible ? thirdPartyOnly ? ServiceAvailability.AVAILABLE_ONLY_THIRD_PARTY : ServiceAvailability.AVAILABLE : ServiceAvailability.NOT_AVAILABLE;
                }
                return status;
            default:
                // The unboxing in the test below throws NullPointerException if the flag is null.
                Boolean flag = (Boolean) o;
                WaypointPresenter2 presenter2 = owner;
                presenter2.getClass();
                if (!flag) {
                    // An empty result completes the chain without a value; in EligibilityMapper's
                    // kind 0 chain that triggers ResetAction kind 1 and clears the stored
                    // waypoint.
                    return MaybeEmpty.INSTANCE;
                } else {
                    CityRepository routes = presenter2.routes;
                    Waypoint place2 = place;
                    Maybe maybe = routes.lookup(RouteUtils.toGeoPoint(place2));
                    TimeUnit milliseconds = TimeUnit.MILLISECONDS;
                    Scheduler scheduler = presenter2.scheduler;
                    maybe.getClass();
                    Objects.requireNonNull(milliseconds, "unit is null");
                    Objects.requireNonNull(scheduler, "scheduler is null");
                    // The lookup's result is shifted by 100 ms on the owner's scheduler before the
                    // TaggedConsumer sees it and WaypointMapper kind 1 maps it.
                    Maybe delayed = maybe.delay(Math.max(0L, 100L), milliseconds, scheduler).doOnSuccess(new TaggedConsumer(place2, 18));
                    WaypointMapper mapper = new WaypointMapper(place2, 1);
                    delayed.getClass();
                    return new MaybeMap(delayed, mapper);
                }
        }
    }
}
