package api;

/** Whether a region shows its services on the order screen or hides them. */
public enum ServiceVisibility {
    VISIBLE,
    HIDDEN
}
