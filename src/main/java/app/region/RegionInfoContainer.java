/*
 * Wraps a region info response with the geographic point it was requested for. Equality compares
 * points through RouteUtils.isSame and responses through Objects.equals, while hashCode hashes the
 * same two fields with Objects.hash. The public fields isValid, pointIds and points are left null
 * by the constructor and can be set later from outside.
 */
package app.region;

import api.RegionInfoResponse;

import java.util.Objects;

import java.util.List;
import java.util.Set;

import model.GeoPoint;

import geo.RouteUtils;

final public class RegionInfoContainer {
    /**
     * Shared instance with a null response and a null point; its mutable fields are shared by
     * every user of EMPTY.
     */
    public final static RegionInfoContainer EMPTY = new RegionInfoContainer(null, null);

    public final GeoPoint point;
    public final RegionInfoResponse regionInfoResponse;

    /**
     * Boxed Boolean, so it holds three values: null, true or false.
     */
    public Boolean isValid;
    public Set<Integer> pointIds;
    /**
     * Never assigned in the constructor, so it starts at Java's default null.
     */
    public List<List<Float>> points;

    public RegionInfoContainer(final RegionInfoResponse regionInfoResponse, GeoPoint point) {
        this.isValid = null;
        this.pointIds = null;
        this.point = point;
        this.regionInfoResponse = regionInfoResponse;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || RegionInfoContainer.class != o.getClass()) return false;

        RegionInfoContainer that = (RegionInfoContainer) o;
        // Only point and response are compared; isValid, pointIds and points play no part in
        // equality.
        return RouteUtils.isSame(point, that.point) && Objects.equals(this.regionInfoResponse, that.regionInfoResponse);
    }

    @Override
    public int hashCode() {
        return Objects.hash(point, regionInfoResponse);
    }

    @Override
    public String toString() {
        return "RegionInfoContainer{" +
               "point=" + point +
               ", regionInfoResponse=" + regionInfoResponse +
               '}';
    }
}
