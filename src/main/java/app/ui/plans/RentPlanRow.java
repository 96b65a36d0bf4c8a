package app.ui.plans;

import app.rental.RentPlan;

import format.AddressFormatter;

/**
 * A row of the rental plans: the plan's title over the address of its station.
 */
public final class RentPlanRow {
    public final RentPlan plan;
    public final String title;
    public final String subtitle;

    public RentPlanRow(RentPlan plan, AddressFormatter formatter) {
        this.plan = plan;
        this.title = plan.title;
        this.subtitle = plan.station != null ? formatter.format(plan.station.address).joined() : null;
    }
}
