package api;

import app.api.FieldRequirement;

/**
 * What a region asks of an order: whether its destination must be given; which services it offers
 * and whether it shows them.
 */
public final class RegionInfo {
    public final FieldRequirement requirement;
    /** Which service classes the order screen offers in the region; null when the region tells none. */
    public model.ServiceFilter filter;
    /** Whether the region shows its services on the order screen or hides them; null when not told. */
    public ServiceVisibility visibility;

    public RegionInfo(FieldRequirement requirement) {
        this.requirement = requirement;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RegionInfo && requirement == ((RegionInfo) o).requirement;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(requirement);
    }
}
