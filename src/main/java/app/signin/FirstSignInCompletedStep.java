/*
 * A sign-in step that sends an account update with firstSignIn set and then waits on a switch
 * result. start() sends the update only while no live subscription exists, ignoring its errors.
 * Then, if canProceed allows, it waits on the result and runs TimerResetAction kind 1 when the
 * wait ends. release() also finishes any sign-in flow the step holds.
 */
package app.signin;

import model.PhoneUpdate;
import app.flow.SignInFlowState;
import app.main.MainPresenter;
import app.order.AccountConfig;
import app.presentation.actions.SwitchAction;
import app.presentation.screens.SwitchConsumer;
import session.FirebaseSession;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class FirstSignInCompletedStep extends BaseStep {
    public SignInFlowState signInFlow;
    public boolean completed;
    public long timeoutMillis;
    public Disposable subscription;

    public FirstSignInCompletedStep(MainPresenter presenter) {
        super(presenter);
    }

    @Override
    public final String stepName() {
        return "FirstSignInCompletedStep";
    }

    @Override
    public final void release() {
        super.release();
        // Nulled after finishing, so a second release does not finish the same flow again.
        if (null != signInFlow) {
            signInFlow.finish();
            signInFlow = null;
        }
    }

    @Override
    public final boolean isFirstSignIn() {
        return ((AccountConfig) presenter.session().config).firstSignIn;
    }

    @Override
    public final void start() {
        // A live, undisposed subscription means the update was already sent, so repeated start
        // calls do not send it again until that subscription is disposed.
        if (subscription == null || subscription.isDisposed()) {
            FirebaseSession session = presenter.session();
            PhoneUpdate phoneUpdate = ((AccountConfig) session.config).toPhoneUpdate();
            phoneUpdate.firstSignIn = true;
            subscription = session.updateAccount(phoneUpdate)
                    .subscribe(new TimerResetAction(this, 0), Functions.emptyConsumer());
            disposables.addAll(subscription);
        }

        if (!canProceed()) {
            return;
        }

        // Errors from the wait complete it quietly, so TimerResetAction kind 1 runs after both
        // success and failure.
        awaitResult(new SwitchAction(this, 15), new SwitchConsumer(this, 22))
                .onErrorComplete()
                .subscribe(new TimerResetAction(this, 1));
    }
}
