package steps;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * One step of a flow (sign-in, first sign-in, company choice ...): a condition that says whether
 * the step still has work ({@link #isSatisfied}) and the work that makes it hold ({@link #start}).
 * The flow starts the first step whose condition fails; a step that has done its work calls
 * {@link #complete}, and the flow looks again.
 */
public abstract class FlowStep {
    /** Work the step started; released with the step. */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /** The step's name in the flow's log; by default {@link #stepName}. */
    public String getName() {
        return stepName();
    }

    /** The step's name; steps that don't give one are named after their class. */
    public String stepName() {
        return getClass().getSimpleName();
    }

    /** Whether the step has nothing left to do; by default whether the first sign-in is recorded. */
    public boolean isSatisfied() {
        return isFirstSignIn();
    }

    /** Whether the account's first sign-in is recorded; the steps that check it say so. */
    public boolean isFirstSignIn() {
        return false;
    }

    /** Starts the step's work (opens its screen or sends its request). */
    public abstract void start();

    /** The flow's screen is in front again while this step is the current one. */
    public void onResume() {
    }

    /** Moves the flow on to its next step. */
    public abstract void advance();

    /** The step's work is done: the flow moves on. */
    public void complete() {
        advance();
    }

    /** Ends the step the way {@link #complete} does. */
    public void finish() {
        complete();
    }

    /** Stops the work the step started. */
    public void release() {
        disposables.clear();
    }
}
