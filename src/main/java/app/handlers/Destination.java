package app.handlers;

import app.transition.TransitionAnim;

/**
 * A screen that the app can open (the presenter of a page: a waypoint editor, a list ...), with
 * the animation its host opens and closes it with.
 */
public abstract class Destination extends app.mvp.Presenter {
    /** The animation the host opens and closes this screen with; set by the code that makes it. */
    public TransitionAnim transition = TransitionAnim.DEFAULT_SYSTEM;
    /** Whether the screen is opened going forward (false: it comes back into view). */
    public boolean forward = true;

    /** Called by the host as the screen's opening transition starts; hasParent tells whether a parent screen stays below it. */
    public void onStartTransition(boolean hasParent) {
    }
}
