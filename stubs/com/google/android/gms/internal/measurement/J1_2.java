// Stand-in for Google Play services' settings observer (Gservices; renamed internal of
// play-services-measurement, which the registry doesn't serve), under the name the code uses.
package com.google.android.gms.internal.measurement;

import android.database.ContentObserver;

/** Hears changes of the settings provider; kind 0 marks the cache in target stale. */
public final class J1_2 extends ContentObserver {
    public final Object target;
    public final int kind;

    public J1_2(Object target, int kind) {
        super(null);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChange(boolean selfChange) {
        switch (kind) {
            case 0:
                ((I1_2) target).a.set(true);
                return;
            default:
                throw new IllegalArgumentException("Unknown settings observer kind " + kind);
        }
    }
}
