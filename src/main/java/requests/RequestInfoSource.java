package requests;

import app.domain.ResultItem;

import java.util.LinkedHashMap;
import java.util.Map;

import util.Identifier;

/**
 * What the app knows of the requests it makes: the last location asked for under each session
 * identifier, and the product offered at a location (the one of the latest location for which a
 * product was set).
 */
public final class RequestInfoSource {
    public final Map<String, ResultItem> lastLocations = new LinkedHashMap<>();
    private ResultItem productLocation;
    private Object product;

    public void record(Identifier id, ResultItem location) {
        lastLocations.put(id.value, location);
    }

    /** Sets the product offered at the location. */
    public void setProduct(ResultItem location, Object product) {
        this.productLocation = location;
        this.product = product;
    }

    /** The product offered at the location, or null when none is known for it. */
    public Object productAt(ResultItem location) {
        return productLocation != null && geo.RouteUtils.areEqual(productLocation, location, true) ? product : null;
    }
}
