package app.recaptcha2;

/** The app's night-mode setting: follow the device, always light (OFF) or always dark (ON). */
public enum NightMode {
    DEVICE_SPECIFIC,
    OFF,
    ON
}
