package app.callbacks;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Hands a result on to its target; the kind says how. 2: the value is the success of a Single's
 * emitter; 1: the value is the error that ends the emitter; 9: the value is the request code of the
 * personal info's contact code step (its target, a UserInfoPresenter, opened it), whose page opens
 * from the personal info's screen.
 */
public final class ResultCallback implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public ResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 1:
                ((SingleEmitter) target).onError((Throwable) value);
                return;
            case 2:
                ((SingleEmitter) target).onSuccess(value);
                return;
            case 9: {
                // The code step of a changed e-mail or phone number shows on the code screen.
                app.payment.UserInfoPresenter presenter = (app.payment.UserInfoPresenter) target;
                presenter.accountService.hostNavigator().startScreen(
                        com.lanviren.taxi.android.presentation.view.IdentityCodeActivity.class, (Integer) value,
                        app.transition.TransitionAnim.RIGHT_TO_LEFT);
                return;
            }
            default:
                throw new IllegalArgumentException("Unknown result callback kind " + kind);
        }
    }
}
