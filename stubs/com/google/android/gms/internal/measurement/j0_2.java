// Stand-in for the measurement service's event listener binder of Google Analytics for Firebase
// (renamed j0_2 in the first commit; the SDK is not served by the registry): it hands the
// service's events to the app's listener.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import events.EventCallback;

public final class j0_2 {
    public final EventCallback listener;

    public j0_2(EventCallback listener) {
        this.listener = listener;
    }

    public void onEvent(String origin, String name, Bundle params, long timestamp) {
        listener.onEvent(origin, name, params, timestamp);
    }
}
