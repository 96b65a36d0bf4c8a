package events;

/**
 * The user's actions on a dialog (reported as DialogActions); the constants come with the screen
 * that reports them.
 */
public enum DialogType {
}
