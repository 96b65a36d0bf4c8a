// Stand-in for a measurement client operation of Google Analytics for Firebase (renamed q0_2 in
// the first commit; the SDK is not served by the registry).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

/**
 * Kind 0 sets the parameters added to every event (null clears them); kind 1 registers an event
 * listener's wrapper (j0_2) with the measurement service, when one is bound.
 */
public final class q0_2 implements Runnable {
    private final k0_2 client;
    private final Object value;
    private final int kind;

    public q0_2(k0_2 client, Object value, int kind) {
        this.client = client;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            if (client.h != null) {
                try {
                    client.h.registerOnMeasurementEventListener((j0_2) value);
                } catch (RemoteException e) {
                    Log.w(client.a, "Failed to register event listener.", e);
                }
            }
            return;
        }
        synchronized (client) {
            client.defaultParameters = value == null ? new Bundle() : new Bundle((Bundle) value);
        }
    }
}
