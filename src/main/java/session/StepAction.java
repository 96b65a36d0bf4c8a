package session;

import app.signin.CompanyOrDemoStep;

import io.reactivex.rxjava3.functions.Action;

/**
 * Action run when a sign-in step's page has closed, selected by kind; the flow then looks at its
 * steps again.
 * 6: the company page closed without a choice.
 * 7: the demo mode notice was shown and closed, so the flow records that it was shown.
 */
public final class StepAction implements Action {
    public final CompanyOrDemoStep step;
    public final int kind;

    public StepAction(CompanyOrDemoStep step, int kind) {
        this.step = step;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 6:
                this.step.advance();
                return;
            case 7:
                this.step.presenter.demoStepShown = true;
                this.step.advance();
                return;
            default:
                throw new IllegalArgumentException("StepAction kind " + this.kind);
        }
    }
}
