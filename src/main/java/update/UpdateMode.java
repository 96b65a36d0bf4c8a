package update;

/** Whether an app update is offered or required. */
public enum UpdateMode {
    OPTIONAL,
    REQUIRED
}
