package update;

/** How the user left the update flow: cancelled it, or accepted it. */
public enum UpdateFlowResult {
    CANCELLED,
    ACCEPTED
}
