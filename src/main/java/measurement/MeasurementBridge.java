/*
 * Implements MeasurementApi by forwarding each call to the k0_2 service given at construction.
 * Write-style methods wrap their arguments in a task object, pass it to e and return nothing. Some
 * lookups return the result of a, c or d directly. The rest create a W_2 receiver, send it inside
 * a t0_2 task with a distinct int argument, and read the reply back from the receiver.
 */
package measurement;

import analytics.MeasurementApi;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.W_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.o0_2;
import com.google.android.gms.internal.measurement.q0_2;
import com.google.android.gms.internal.measurement.s0_2;
import com.google.android.gms.internal.measurement.t0_2;
import com.google.android.gms.internal.measurement.v0_2;

import java.util.List;
import java.util.Map;
import java.util.Random;

public final class MeasurementBridge implements MeasurementApi {
    public final k0_2 service;

    public MeasurementBridge(k0_2 service) {
        this.service = service;
    }

    @Override
    public final void logEvent(String name) {
        // logEvent and setUserId build the same s0_2 task type and differ only in the trailing
        // int, 1 here and 0 there.
        this.service.e(new s0_2(this.service, name, 1));
    }

    @Override
    public final void setDefaultParameters(Bundle bundle) {
        this.service.e(new q0_2(this.service, bundle, 0));
    }

    @Override
    public final void logEventWithParams(String origin, String name, Bundle bundle) {
        this.service.e(new o0_2(this.service, origin, name, bundle, 0));
    }

    @Override
    public final List getUserProperties(String origin, String name) {
        return this.service.c(origin, name);
    }

    @Override
    public final void setUserId(String id) {
        this.service.e(new s0_2(this.service, id, 0));
    }

    @Override
    public final Map getUserPropertiesMap(String origin, String name, boolean includeInternal) {
        return this.service.d(origin, name, includeInternal);
    }

    @Override
    public final void setConditionalUserProperty(String origin, String name, Bundle bundle) {
        this.service.e(new v0_2(this.service, origin, name, bundle, true));
    }

    @Override
    public final int getMaxUserProperties(String request) {
        return this.service.a(request);
    }

    @Override
    public final String getAppInstanceId() {
        W_2 receiver = new W_2();
        this.service.e(new t0_2(this.service, receiver, 2));
        // Passes 50L to the read, where the other receiver-based getters pass 500L.
        return receiver.H(50L);
    }

    @Override
    public final String getCurrentScreenName() {
        W_2 receiver = new W_2();
        this.service.e(new t0_2(this.service, receiver, 3));
        return receiver.H(500L);
    }

    @Override
    public final String getCurrentScreenClass() {
        W_2 receiver = new W_2();
        this.service.e(new t0_2(this.service, receiver, 4));
        return receiver.H(500L);
    }

    @Override
    public final String getGmpAppId() {
        W_2 receiver = new W_2();
        this.service.e(new t0_2(this.service, receiver, 0));
        return receiver.H(500L);
    }

    @Override
    public final long generateSessionId() {
        W_2 receiver = new W_2();
        this.service.e(new t0_2(this.service, receiver, 1));
        Long l = (Long) W_2.c(receiver.b(500L), Long.class);
        if (l == null) {
            // No value arrived in time: derive one locally from the clocks and a counter.
            long seed = System.nanoTime() ^ System.currentTimeMillis();
            long nextLong = new Random(seed).nextLong();
            // The fallback is a pseudo-random long plus the service's field f after incrementing
            // it. Because f rises by one per fallback, two fallbacks with equal seeds still give
            // different results. The sum wraps on overflow, as Java long arithmetic does.
            l = Long.valueOf(nextLong + ++this.service.f);
        }
        return l.longValue();
    }
}
