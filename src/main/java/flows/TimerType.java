package flows;

/**
 * The user's actions on a timed step of a flow (reported as TimerActions): leaving it (the payment
 * view of ScreenFeature binds its back button to EXIT), the amount typed (AMOUNT_CHANGED, once the
 * typing pauses) and going on with the amount typed (CONTINUE); other constants come with the
 * screens that report them.
 */
public enum TimerType {
    EXIT,
    AMOUNT_CHANGED,
    CONTINUE
}
