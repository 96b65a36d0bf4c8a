package app.analytics;

import android.os.Bundle;

/**
 * Parameters of "DEV_Server_NoConnection": no server url could be reached; the mobile operator
 * (when known) and whether google.com answered tell a server outage from a missing internet.
 */
public final class NoConnectionEvent implements AnalyticsEvent {
    public final String operator;
    public final boolean internetReachable;

    public NoConnectionEvent(String operator, boolean internetReachable) {
        this.operator = operator;
        this.internetReachable = internetReachable;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("operator", operator);
        bundle.putString("has_internet", String.valueOf(internetReachable));
        return bundle;
    }
}
