package app.signin;

import app.presentation.screens.SwitchConsumer;
import flow.FlowPresenter;
import java.util.function.Supplier;

/**
 * Sign-in step that shows the state of the passenger's sign-in (its status page) and is done once
 * that page has finished.
 */
public final class SignInStatusStep extends BaseStep {
    private final Supplier<?> child;
    /** The page has finished. */
    public boolean completed;

    public SignInStatusStep(FlowPresenter presenter, Supplier<?> child) {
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
            disposables.add(awaitResult(child, new SwitchConsumer(this, 25)).subscribe(() -> {
                completed = true;
                complete();
            }));
        }
    }
}
