package features;

import app.rental.RentPlan;

import io.reactivex.rxjava3.functions.Function;

import model.LocationInfo;
import model.LocationType;
import model.WaypointData;

/**
 * Makes what a picked hint of the address search resolves into, by kind: 3 the waypoint of the
 * hint (an address point) at the location that the place's details give. owner is the presenter
 * that asked (an app.payment.AddressPresenter).
 */
public final class SuggestionMapper implements Function {
    public final int kind;
    public final Object owner;
    public final RentPlan hint;

    public SuggestionMapper(int kind, Object owner, RentPlan hint) {
        this.kind = kind;
        this.owner = owner;
        this.hint = hint;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 3) {
            throw new IllegalStateException("SuggestionMapper kind " + kind);
        }
        WaypointData waypoint = new WaypointData(LocationType.ADDRESS_POINT);
        waypoint.location = (LocationInfo) value;
        waypoint.name = hint.address == null ? null : hint.address.name;
        return waypoint;
    }
}
