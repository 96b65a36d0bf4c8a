package quirks;

import app.dispatch5.QueryParams;

/**
 * The known problems of this device, found by their class (none until one is registered for it).
 */
public final class DeviceQuirks {
    public static final QueryParams all = new QueryParams(3);

    private DeviceQuirks() {
    }
}
