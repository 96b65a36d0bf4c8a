package nightmode;

/** Whether the app's night mode is on, off, or follows the device. */
public enum NightModeSetting {
    ON,
    OFF,
    DEVICE_SPECIFIC
}
