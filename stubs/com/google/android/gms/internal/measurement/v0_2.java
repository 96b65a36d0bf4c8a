// Stand-in for a measurement client operation of Google Analytics for Firebase (renamed v0_2 in
// the first commit; the SDK is not served by the registry).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/**
 * Records a conditional user property of an origin with its parameters; a later one of the same
 * origin and name replaces it.
 */
public final class v0_2 implements Runnable {
    private final k0_2 client;
    private final String origin;
    private final String name;
    private final Bundle params;
    private final boolean fromApp;

    public v0_2(k0_2 client, String origin, String name, Bundle params, boolean fromApp) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.fromApp = fromApp;
    }

    @Override
    public void run() {
        synchronized (client) {
            client.conditionalProperties.removeIf(p -> java.util.Objects.equals(p.getString("origin"), origin)
                    && java.util.Objects.equals(p.getString("name"), name));
            Bundle entry = k0_2.entry(origin, name, params);
            entry.putBoolean("fromApp", fromApp);
            client.conditionalProperties.add(entry);
        }
    }
}
