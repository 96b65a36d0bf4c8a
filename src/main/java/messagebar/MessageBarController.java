package messagebar;

/**
 * The message bar of a screen (the view of a bottom bar): where it is shown, and what it does
 * when the bar has come or gone.
 */
public interface MessageBarController {

    /** Where the bar is shown. */
    MessageBarContainer getContainer();

    /** The bar has come (shown for the duration given) or gone, once its animation has ended. */
    default void onVisibilityChanged(boolean visible, int duration) {
    }

    /** Hides the bar now; a hide that was due is cancelled. */
    default void hide() {
        MessageBarContainer container = getContainer();
        Runnable pending = container.pending;
        if (pending != null) {
            container.handler().removeCallbacks(pending);
            container.pending = null;
        }
        container.animator.hide();
    }
}
