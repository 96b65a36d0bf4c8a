package action;

/** What the passenger asks for about the driver. */
public enum DriverAction {
    CALL_TO_DRIVER
}
