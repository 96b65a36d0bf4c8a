/*
 * Turns ping outcomes and config events into ConnectionMonitor state: kind 0 (success value
 * ignored) and kind 1 (error) report reachability, and any other kind invalidates the cached ping
 * result.
 */
package app.connection;

import io.reactivex.rxjava3.functions.Consumer;

import app.device.DeviceInfoProvider;

import app.recaptcha2.RemoteConfigResult;

public final class PingResultConsumer
        implements Consumer {
    public final ConnectionMonitor owner;
    public final int kind;

    public PingResultConsumer(ConnectionMonitor owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object arg) {
        switch (kind) {
            case 0: {
                String str = (String) arg;
                ConnectionMonitor owner = this.owner;
                owner.onGooglePingResult(true);
                break;
            }
            case 1: {
                Throwable error = (Throwable) arg;
                ConnectionMonitor owner = this.owner;
                owner.onGooglePingResult(false);
                break;
            }
            default: {
                RemoteConfigResult result = (RemoteConfigResult) arg;
                ConnectionMonitor owner = this.owner;
                // The cache is left alone while a ping is running. Setting lastPingTime to 0 makes
                // the next startGooglePing send a fresh ping, and HAS_INTERNET shows "Unknown" in
                // the meantime.
                if (!owner.pingInFlight) {
                    owner.googleReachable = false;
                    owner.lastPingTime = 0L;
                    DeviceInfoProvider analytics = owner.analytics;
                    if (analytics != null) {
                        analytics.setUserProperty("HAS_INTERNET", "Unknown");
                    }
                }
                break;
            }
        }
    }
}
