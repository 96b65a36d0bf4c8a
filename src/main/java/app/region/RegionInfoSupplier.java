/*
 * Computes region data from a container on each get() call, choosing the computation by kind. It
 * implements raw Supplier, so callers receive Object and must cast.
 */
package app.region;

import java.util.function.Supplier;

import app.regions.RegionUtils;

final public class RegionInfoSupplier implements Supplier {
    public final int kind;
    public final RegionInfoContainer container;

    public RegionInfoSupplier(RegionInfoContainer container, int kind) {
        this.kind = kind;
        this.container = container;
    }

    @Override
    public Object get() {
        // kind 0 returns RegionUtils.hasMatch's result; any other value, e.g. 1 or -1, returns
        // collectTargets' result.
        switch (kind) {
            case 0: return RegionUtils.hasMatch(container.regionInfoResponse, container.point);
            default: return RegionUtils.collectTargets(container.regionInfoResponse, container.point);
        }
    }
}
