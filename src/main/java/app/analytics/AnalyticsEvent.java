package app.analytics;

import android.os.Bundle;

/** The parameters of one analytics event, as the analytics service takes them. */
public interface AnalyticsEvent {
    Bundle toBundle();
}
