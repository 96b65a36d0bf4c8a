package app.analytics;

import android.os.Bundle;

/**
 * Parameters of "DEV_Server_Connected": a server url answered; the mobile operator (when known),
 * how the url was found (its source label) and whether a VPN was on.
 */
public final class ConnectedEvent implements AnalyticsEvent {
    public final String operator;
    public final String connectionType;
    public final boolean withVpn;

    public ConnectedEvent(String operator, String connectionType, boolean withVpn) {
        this.operator = operator;
        this.connectionType = connectionType;
        this.withVpn = withVpn;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("operator", operator);
        bundle.putString("connection_type", connectionType);
        bundle.putString("connection_with_vpn", String.valueOf(withVpn));
        return bundle;
    }
}
