package app.signin;

/**
 * Runnable posted by the sign-in steps, selected by kind. Kind 2 runs the completed step's close
 * check again ({@link TimerResetAction} mode 0) once its wait is over.
 */
public final class StepRunnable implements Runnable {
    public final FirstSignInCompletedStep step;
    public final int kind;

    public StepRunnable(FirstSignInCompletedStep step, int kind) {
        this.step = step;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                new TimerResetAction(this.step, 0).run();
                return;
            default:
                throw new IllegalArgumentException("StepRunnable kind " + this.kind);
        }
    }
}
