package app.signin;

import app.presentation.screens.SwitchConsumer;
import flow.FlowPresenter;
import java.util.function.Supplier;

/**
 * Sign-in step that resumes a sign-in left unfinished: it opens the sign-in status page again and
 * is done once that page has finished.
 */
public final class ResumeSignInStep extends BaseStep {
    private final Supplier<?> child;
    /** The page has finished. */
    public boolean completed;

    public ResumeSignInStep(FlowPresenter presenter, Supplier<?> child) {
        super(presenter);
        this.child = child;
    }

    @Override
    public boolean isSatisfied() {
        return completed;
    }

    @Override
    public void start() {
        if (canProceed()) {
            disposables.add(awaitResult(child, new SwitchConsumer(this, 27)).subscribe(() -> {
                completed = true;
                complete();
            }));
        }
    }
}
