package rideoptions;

import java.util.LinkedHashMap;
import java.util.Map;

/** The options the passenger chose for the ride (child seat, pet ...), by the option's code. */
public final class RideOptions {
    public final Map<String, Object> selected = new LinkedHashMap<>();
}
