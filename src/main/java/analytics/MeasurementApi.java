package analytics;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/** The analytics measurement service as the app calls it: events, user data and session ids. */
public interface MeasurementApi {
    void logEvent(String name);

    void setDefaultParameters(Bundle bundle);

    void logEventWithParams(String origin, String name, Bundle bundle);

    List getUserProperties(String origin, String name);

    void setUserId(String id);

    Map getUserPropertiesMap(String origin, String name, boolean includeInternal);

    void setConditionalUserProperty(String origin, String name, Bundle bundle);

    int getMaxUserProperties(String request);

    String getAppInstanceId();

    String getCurrentScreenName();

    String getCurrentScreenClass();

    String getGmpAppId();

    long generateSessionId();
}
