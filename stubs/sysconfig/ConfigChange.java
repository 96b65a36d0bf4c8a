// Stand-in for the messaging SDK's system configuration change type (renamed internals of an
// outside library that is not in the tree): what changed in the device's settings.
package sysconfig;

/** A change of the device's settings that the client reacts to. */
public enum ConfigChange {
    /** The time zone changed. */
    TIME_ZONE,
    /** The date or the time was set. */
    DATE_TIME,
    /** The 12/24-hour format changed. */
    TIME_FORMAT,
    /** The language changed. */
    LOCALE,
    /** The network connection came or went. */
    NETWORK_CONNECTION_CHANGED
}
