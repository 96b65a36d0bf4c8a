package search;

import io.reactivex.rxjava3.functions.Action;

import timezone.TimeZoneLookup;

/**
 * Run once a time zone lookup has given the device's default zone in place of the point's, by
 * kind: 0 the lookup keeps that it uses the default zone.
 */
public final class TimeZoneFallback implements Action {
    public final TimeZoneLookup lookup;
    public final int kind;

    public TimeZoneFallback(TimeZoneLookup lookup, int kind) {
        this.lookup = lookup;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                lookup.usesDefaultZone = true;
                return;
            default:
                throw new IllegalStateException("TimeZoneFallback kind " + kind);
        }
    }
}
