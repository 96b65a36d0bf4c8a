package app.reporting;

import android.os.Bundle;

import app.analytics.AnalyticsEvent;

/**
 * Parameters of "DEV_Server_Host_NoConnection": one server url failed while the internet was up;
 * the failure text and the level of the report.
 */
public final class HostNoConnectionEvent implements AnalyticsEvent {
    public final String error;
    public final int level;

    public HostNoConnectionEvent(String error, int level) {
        this.error = error;
        this.level = level;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("error", error);
        bundle.putInt("level", level);
        return bundle;
    }
}
