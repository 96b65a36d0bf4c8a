package flows;

/**
 * The user's actions on a timed step of a flow (reported as TimerActions), such as the payment
 * code entry: leaving it; the other constants come with the screens that report them.
 */
public enum TimerType {
    EXIT
}
