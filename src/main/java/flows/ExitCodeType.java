package flows;

/**
 * Events that leave the exit-code flow.
 */
public enum ExitCodeType {
    EXIT
}
