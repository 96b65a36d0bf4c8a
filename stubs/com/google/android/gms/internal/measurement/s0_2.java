// Stand-in for a measurement client operation of Google Analytics for Firebase (renamed s0_2 in
// the first commit; the SDK is not served by the registry).
package com.google.android.gms.internal.measurement;

/** Kind 0 sets the user id, kind 1 logs an event that has no parameters. */
public final class s0_2 implements Runnable {
    private final k0_2 client;
    private final String value;
    private final int kind;

    public s0_2(k0_2 client, String value, int kind) {
        this.client = client;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (client) {
            if (kind == 0) {
                client.userId = value;
            } else {
                client.events.add(k0_2.entry("app", value, null));
            }
        }
    }
}
