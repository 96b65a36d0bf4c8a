// Stand-in for a measurement client operation of Google Analytics for Firebase (renamed o0_2 in
// the first commit; the SDK is not served by the registry).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** Logs an event of an origin with its parameters, merged over the default parameters. */
public final class o0_2 implements Runnable {
    private final k0_2 client;
    private final String origin;
    private final String name;
    private final Bundle params;

    public o0_2(k0_2 client, String origin, String name, Bundle params, int kind) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        synchronized (client) {
            Bundle merged = new Bundle(client.defaultParameters);
            if (params != null) {
                merged.putAll(params);
            }
            client.events.add(k0_2.entry(origin, name, merged));
        }
    }
}
