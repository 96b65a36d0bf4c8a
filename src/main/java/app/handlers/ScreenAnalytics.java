package app.handlers;

import analytics.Analytics;

import app.booking.ui.MapEvent;

import java.util.LinkedHashMap;
import java.util.Map;

/** Logs what the passenger does on a screen's map, with the app and device it happened on. */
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
}
