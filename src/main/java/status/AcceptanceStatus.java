package status;

/** Where the user's acceptance of an entry stands. */
public enum AcceptanceStatus {
    UNKNOWN,
    ACCEPTED,
    ACCEPTED_PENDING,
    DECLINED
}
