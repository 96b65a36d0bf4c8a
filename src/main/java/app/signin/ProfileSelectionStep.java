package app.signin;

import app.presentation.screens.SwitchConsumer;
import flow.FlowPresenter;
import java.util.function.Supplier;

/**
 * Sign-in step that asks the passenger to choose a profile: it opens its child (the profile
 * choice) and is done once the profile has been requested.
 */
public final class ProfileSelectionStep extends BaseStep {
    private final Supplier<?> child;
    /** The profile page was asked for. */
    public boolean profileRequested;
    /** The step's work is done. */
    public boolean completed;

    public ProfileSelectionStep(FlowPresenter presenter, Supplier<?> child) {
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
            disposables.add(
                    awaitResult(child, new SwitchConsumer(this, 24)).subscribe(this::complete));
        }
    }
}
