/*
 * Builds, for each picked Waypoint, the reactive check that WaypointPresenter2.bind runs through a
 * switchMap, choosing the chain by kind. Pickup points get a zone lookup through the owner's
 * ZoneLocator, mapped by AvailabilityMapper; other points get a fixed positive result. Kind 0 goes
 * on to the delayed route lookup and wires the loading flag and state callbacks around it. Kind 1
 * yields only the eligibility Boolean, and other kinds yield a ServiceAvailability.
 */
package app.payment;

import availability.ServiceAvailability;
import app.model.GeoLocation;
import app.model.Waypoint;
import app.zones.ZoneLocator;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeDoFinally;
import io.reactivex.rxjava3.internal.operators.maybe.MaybePeek;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapMaybe;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

public final class EligibilityMapper implements Function {
    public final int kind;
    public final WaypointPresenter2 owner;

    public EligibilityMapper(WaypointPresenter2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object o) {
        GeoLocation noLocation = null;
        WaypointPresenter2 presenter = owner;
        int ordinal = kind;
        Waypoint place = (Waypoint) o;
        // pickup points are checked against service zones; other points are always accepted
        switch (ordinal) {
            case 0:
                Single single;
                if (!presenter.pickup) {
                    single = Single.just(Boolean.TRUE);
                } else {
                    ZoneLocator locator = presenter.locator;
                    // A null waypoint passes a null location on to findZone.
                    Single zoneLookup = locator.findZone(place != null ? place.location : noLocation);
                    AvailabilityMapper eligibility = new AvailabilityMapper(presenter, place, 0);
                    single = new SingleMap(zoneLookup, eligibility);
                }
                AvailabilityMapper mapper = new AvailabilityMapper(presenter, place, 2);
                single.getClass();
                SingleFlatMapMaybe maybe = new SingleFlatMapMaybe(single, mapper);
                // MaybePeek's first callback runs on subscribe; StateConsumer kind 1 is the only
                // non-empty callback here.
                StateConsumer stateConsumer = new StateConsumer(presenter, 1);
                Consumer noOpConsumer = Functions.emptyConsumer();
                Action noOpAction = Functions.EMPTY_ACTION;
                MaybePeek maybePeek = new MaybePeek(maybe, stateConsumer, noOpConsumer, noOpConsumer, noOpAction, noOpAction, noOpAction);
                ResetAction resetAction = new ResetAction(presenter, 0);
                // doFinally sets the loading flag back to false on success, error, completion or
                // disposal, as when switchMap drops this check for a newer waypoint. A result goes
                // to StateConsumer kind 4. Completing empty, because the point is not eligible or
                // the lookup found nothing, clears the stored waypoint through ResetAction kind 1.
                return new MaybeDoFinally(maybePeek, resetAction).doOnSuccess(new StateConsumer(presenter, 4)).doOnComplete(new ResetAction(presenter, 1));
            case 1:
                if (presenter.pickup) {
                    ZoneLocator locator = presenter.locator;
                    GeoLocation place2 = place != null ? place.location : noLocation;
                    return new SingleMap(locator.findZone(place2), new AvailabilityMapper(presenter, place, 0));
                }
                return Single.just(Boolean.TRUE);
            default:
                if (presenter.pickup) {
                    ZoneLocator locator2 = presenter.locator;
                    GeoLocation place3 = place != null ? place.location : noLocation;
                    return new SingleMap(locator2.findZone(place3), new AvailabilityMapper(presenter, place, 1));
                }
                // Drop-off points therefore never show NOT_AVAILABLE, third-party-only or UNKNOWN;
                // only pickups can.
                return Single.just(ServiceAvailability.AVAILABLE);
        }
    }
}
