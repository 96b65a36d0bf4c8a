package app.handlers;

import analytics.Analytics;

import app.booking.ui.MapEvent;

import io.reactivex.rxjava3.core.Maybe;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Logs what the passenger does on a screen's map, with the app and device it happened on, and
 * tells whether the device's location settings let a map action (such as moving to the passenger's
 * location) go on.
 */
public final class ScreenAnalytics {
    public final String appName;
    public final String appVersion;
    public final String deviceModel;

    public ScreenAnalytics(String appName, String appVersion, String deviceModel) {
        this.appName = appName;
        this.appVersion = appVersion;
        this.deviceModel = deviceModel;
    }

    /** Logs the map event under its kind's name. */
    public void track(MapEvent event) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("app", appName);
        params.put("version", appVersion);
        params.put("device", deviceModel);
        Analytics.log("Order_Map_" + event.type, params);
    }

    /**
     * The check of the device's location settings before a map action: completes empty when they
     * allow the action, else gives the location.LocationSettingsResult that asks the passenger to
     * change them. The app asks no settings service, so they always allow it.
     */
    public Maybe<Object> observe() {
        return Maybe.empty();
    }
}
