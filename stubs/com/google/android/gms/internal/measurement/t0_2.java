// Stand-in for a measurement client query of Google Analytics for Firebase (renamed t0_2 in the
// first commit; the SDK is not served by the registry).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/**
 * Answers a query into the receiver: kind 0 the GMP app id, 1 the session id, 2 the app instance
 * id, 3 the current screen name, 4 the current screen class.
 */
public final class t0_2 implements Runnable {
    private final k0_2 client;
    private final W_2 receiver;
    private final int kind;

    public t0_2(k0_2 client, W_2 receiver, int kind) {
        this.client = client;
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public void run() {
        Bundle answer = new Bundle();
        synchronized (client) {
            switch (kind) {
                case 0:
                    answer.putString("r", client.gmpAppId);
                    break;
                case 1:
                    if (client.sessionId != 0) {
                        answer.putLong("r", client.sessionId);
                    }
                    break;
                case 2:
                    answer.putString("r", client.appInstanceId);
                    break;
                case 3:
                    answer.putString("r", client.screenName);
                    break;
                default:
                    answer.putString("r", client.screenClass);
            }
        }
        receiver.a(answer);
    }
}
