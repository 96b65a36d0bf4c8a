package flow;

import app.signin.StepSequence;
import app.transition.TransitionAnim;

import handlers.ParentPresenter;
import handlers.PresenterHost;

import java.util.ArrayDeque;

import steps.FlowStep;

/**
 * Runs a flow of steps (sign-in, company choice, user details ...): {@link #proceed} starts the
 * first step whose condition does not hold yet, and the flow is done when all hold. The steps
 * open their screens as children of this presenter.
 */
public class FlowPresenter extends ParentPresenter {
    public final StepSequence steps = new StepSequence();
    /** The steps started so far, the latest first. */
    public final ArrayDeque<FlowStep> backStack = new ArrayDeque<>();
    public final StepNavigator navigator = new StepNavigator(this);
    /** Set once the user is signed in; the sign-in step clears it before it opens its screen. */
    public boolean authenticated;
    /** Whether the user's details are complete (the user step's condition). */
    public boolean userReady;
    /** Set on a child flow when its parent's user step found the user ready. */
    public boolean userStepDone;
    /** The step that is running, or null. */
    public FlowStep current;
    /** Whether the demo mode notice was shown in this flow. */
    public boolean demoStepShown;
    /** Whether the flow's next page opens with the system's default animation instead of its slide. */
    public boolean useDefaultTransition;
    /** Set once the app was closed from this flow (the app-disabled state does it). */
    public boolean appClosed;

    public FlowPresenter(PresenterHost host) {
        super(host);
        // The flow's pages slide in from the right unless a step says otherwise.
        transition = TransitionAnim.RIGHT_TO_LEFT;
    }

    /** The app's session with the backend, which the application keeps; the flow's steps send their requests over it. */
    public session.FirebaseSession session() {
        return ((com.lanviren.taxi.android.application.PassengerApplication) config.perf.LocalPrefsStore.getAppContext()).getBackendSession();
    }

    /** Starts the first step whose condition does not hold; with none left the flow is complete. */
    public void proceed() {
        if (destroyed || steps.locked) {
            return;
        }
        FlowStep next = steps.firstUnsatisfied();
        if (next == null) {
            current = null;
            boolean done = steps.completed;
            steps.completed = true;
            logger.info("%s: all steps done", getClass().getSimpleName());
            if (!done && onFinished != null) {
                onFinished.run();
            }
            return;
        }
        if (next != current) {
            current = next;
            backStack.push(next);
            logger.info("%s: start %s", getClass().getSimpleName(), next.getName());
            next.start();
        }
    }

    /** Runs once when all the steps hold (the start's flow opens the main page then); null for nothing. */
    public Runnable onFinished;

    /** A page that a step opened has finished (the sign-in screen closed): the steps are looked at again. */
    @Override
    public void onChildFinished(Object child) {
        proceed();
    }

    /** The animation the flow's next page opens with ({@link #transition}). */
    public TransitionAnim getEnterAnimation() {
        return transition;
    }

    /** The flow's screen is in front again: the running step is told. */
    public void onResume() {
        if (current != null) {
            current.onResume();
        }
    }

    /** The app can't be used: the flow and its screen close for good. */
    public void closeApp() {
        logger.info("%s: close app", getClass().getSimpleName());
        appClosed = true;
        dismiss();
    }

    /** Closes the flow: its steps stop their work, the pages it opened close, and the flow's launch ends. */
    @Override
    public void dismiss() {
        for (FlowStep step : steps.items) {
            step.release();
        }
        current = null;
        childLauncher.closeChildren(this);
        super.dismiss();
        if (onDismissed != null) {
            onDismissed.run();
        }
    }

    /** Runs once the flow is closed (the screen that runs the flow closes then); null for nothing. */
    public Runnable onDismissed;
}
