package api;

import app.api.FieldRequirement;

/**
 * What a region asks of an order: whether its destination must be given.
 */
public final class RegionInfo {
    public final FieldRequirement requirement;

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
