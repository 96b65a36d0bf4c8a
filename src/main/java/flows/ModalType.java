package flows;

/**
 * The user's actions on a modal screen (reported as ModalActions); the constants come with the screen
 * that reports them.
 */
public enum ModalType {
}
