package app.geo;

/** Turns points into addresses through its lookup source. */
public final class GeoResolver {
    public final LookupSource lookupSource;

    public GeoResolver(LookupSource lookupSource) {
        this.lookupSource = lookupSource;
    }
}
