package app.signin;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The end of the company page of the company step, selected by kind.
 * 0: the page finished with the company chosen, so the step is complete.
 * 1: the page failed (the error is logged before); the flow starts again from its first step.
 */
public final class CompanyStepConsumer implements Consumer {
    public final CompanyOrDemoStep step;
    public final int kind;

    public CompanyStepConsumer(CompanyOrDemoStep step, int kind) {
        this.step = step;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                this.step.complete();
                return;
            case 1:
                this.step.restart();
                return;
            default:
                throw new IllegalArgumentException("CompanyStepConsumer kind " + this.kind);
        }
    }
}
