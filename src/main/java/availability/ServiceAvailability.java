package availability;

/** Whether rides are served at a map point: not known yet, no service, served, or served by a partner. */
public enum ServiceAvailability {
    UNKNOWN,
    NO_SERVICE,
    AVAILABLE,
    THIRD_PARTY
}
