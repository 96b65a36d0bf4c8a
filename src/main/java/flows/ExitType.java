package flows;

/**
 * Events that leave a flow.
 */
public enum ExitType {
    EXIT
}
