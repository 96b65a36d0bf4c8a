package app.preorder;

import time.Clock;

import java.util.TimeZone;

/**
 * The clock that an order's pickup time is picked with: now, in the time zone of the pickup place.
 */
public final class PreorderTime implements Clock {
    public final TimeZone zone;

    public PreorderTime(TimeZone zone) {
        this.zone = zone;
    }

    @Override
    public long currentTime() {
        return System.currentTimeMillis();
    }

    @Override
    public Long getZoneOffset() {
        return (long) zone.getOffset(currentTime());
    }
}
