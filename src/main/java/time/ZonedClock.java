package time;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** A clock in a given time zone (the pickup place's), which may differ from the device's. */
public class ZonedClock implements Clock {
    public final TimeZone zone;

    public ZonedClock(TimeZone zone) {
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

    @Override
    public String getLocalTime() {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
        format.setTimeZone(zone);
        return format.format(new Date(currentTime()));
    }
}
