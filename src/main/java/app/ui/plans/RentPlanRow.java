package app.ui.plans;

import app.rental.RentPlan;

import common.TextPair;

import format.AddressFormatter;

/**
 * A row of the address hints: the hint, with its address's title and subtitle.
 */
public final class RentPlanRow {
    public final RentPlan plan;
    public final String title;
    public final String subtitle;

    public RentPlanRow(RentPlan plan, AddressFormatter formatter) {
        this.plan = plan;
        TextPair address = formatter.format(plan.address);
        this.title = address.title;
        this.subtitle = address.subtitle;
    }
}
