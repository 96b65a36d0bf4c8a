package flows;

/**
 * The user's actions on a timed step of a flow (reported as TimerActions): leaving it (the payment
 * view of ScreenFeature binds its back button to EXIT); the other constants come with the screens
 * that report them.
 */
public enum TimerType {
    EXIT
}
