package api;

import java.util.Objects;

/**
 * The server's answer to a region-info request: the body names the region a point lies in.
 */
public final class RegionInfoResponse {
    public final Body body;
    /** What the region asks of the order's fields. */
    public final RegionInfo regionInfo;
    /** The services (app.order.Offer) offered in the region; null when the answer lists none. */
    public java.util.List offers;

    public RegionInfoResponse(Body body) {
        this(body, null);
    }

    public RegionInfoResponse(Body body, RegionInfo regionInfo) {
        this.body = body;
        this.regionInfo = regionInfo;
    }

    /**
     * The payload of the response.
     */
    public static final class Body {
        /** Code of the region the requested point belongs to. */
        public final String region;

        public Body(String region) {
            this.region = region;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Body)) return false;
            return Objects.equals(region, ((Body) o).region);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(region);
        }

        @Override
        public String toString() {
            return "Body{region=" + region + '}';
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RegionInfoResponse)) return false;
        return Objects.equals(body, ((RegionInfoResponse) o).body)
                && Objects.equals(regionInfo, ((RegionInfoResponse) o).regionInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(body, regionInfo);
    }

    @Override
    public String toString() {
        return "RegionInfoResponse{body=" + body + ", regionInfo=" + regionInfo + '}';
    }
}
