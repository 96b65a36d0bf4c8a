package config;

/**
 * Settings of the recent-locations cache: how long, in milliseconds, a cached location stays
 * usable.
 */
public final class LocationConfig {
    public final long maxAgeMs;

    public LocationConfig(long maxAgeMs) {
        this.maxAgeMs = maxAgeMs;
    }
}
