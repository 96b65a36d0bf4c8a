package app.ui.plans;

import app.rental.RentPlan;

import common.TextPair;

import format.AddressFormatter;

/**
 * A row of the address hints: the hint, with its address's title and subtitle (an autocomplete
 * suggestion, as the hints list's row binder, CallbackAdapter 26, draws it).
 */
public final class RentPlanRow extends suggestions.Suggestion {
    public final RentPlan plan;

    public RentPlanRow(RentPlan plan, AddressFormatter formatter) {
        this(plan, formatter.format(plan.address));
    }

    private RentPlanRow(RentPlan plan, TextPair address) {
        super(address.title, address.subtitle);
        this.plan = plan;
    }
}
