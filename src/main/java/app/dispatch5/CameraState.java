package app.dispatch5;

/** The states a camera goes through, from waiting to open to released. */
public enum CameraState {
    PENDING_OPEN,
    OPENING,
    OPEN,
    CLOSING,
    CLOSED,
    RELEASING,
    RELEASED
}
