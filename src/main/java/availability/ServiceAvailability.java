package availability;

/**
 * Whether rides are served at a point: not known yet, not served, served, or served only by a
 * partner (third party).
 */
public enum ServiceAvailability {
    UNKNOWN,
    NOT_AVAILABLE,
    AVAILABLE,
    AVAILABLE_ONLY_THIRD_PARTY
}
