package signin;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * A code verification that a screen runs before it saves a changed contact: started for a flow
 * ("change_number", "change_email"), it keeps the subscription of the code request running, and is
 * finished when its screen goes away, so that late answers are dropped.
 */
public abstract class VerificationFlow {
    public Disposable subscription;
    public boolean finished;

    /** Starts the verification for the named flow. */
    public abstract void start(String flow);
}
