package app.platform;

import platform.Clock;

/** The system's wall clock. */
public final class ClockProvider implements Clock {
    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
