package flows;

/**
 * The user's actions on a timed step of a flow (reported as TimerActions); the constants come with the screen
 * that reports them.
 */
public enum TimerType {
}
