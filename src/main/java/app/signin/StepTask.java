package app.signin;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Background work that a sign-in step runs while it is shown: the job running it, and whether the
 * step has stopped it (a stopped task reports nothing more).
 */
public abstract class StepTask {
    public Disposable job;
    public boolean stopped;
}
