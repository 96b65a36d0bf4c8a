package app.signin;

import app.data.Feed;
import app.message.ViewMessage;

import commands.ViewCommand;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * What the sign-in screen's presenter does with the values of its requests, by kind:
 * 0 the country that the passenger picked from the country list: it becomes the country of the
 * number being typed, and the view shows its calling code;
 * 1 the sign-in failed: the progress stops and the error is logged; a code the server refused
 * (its reason a VerificationError) shows its error on the code step;
 * 2 a code is on its way to the number (the answer of the code request): it is logged, the
 * server's answer (a model.VerificationResponse) is applied (RxActionConsumer 16: when the code can
 * be asked for again, or its error) and, for a code sent or sent again, the code step opens (unless
 * it is open: a code asked for again);
 * 3 a new state of the screen (a view event; equal states in a row are dropped before): the view
 * is told.
 */
public final class LoginConsumer implements Consumer<Object> {
    public final LoginPresenter presenter;
    public final int kind;

    public LoginConsumer(LoginPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0: {
                // The country picker's pick (MultiFunctionAdapter 28); left without one, the country stays.
                if (((java.util.Optional<?>) value).isEmpty()) return;
                Feed country = (Feed) ((java.util.Optional<?>) value).get();
                presenter.phoneState.country = country;
                presenter.setState(ViewCommand.SET_PHONE_CODE, country);
                presenter.updateRequestCodeEnabled();
                return;
            }
            case 1:
                presenter.setInProgress(false);
                presenter.logger.error("Sign-in failed", (Throwable) value);
                if (value instanceof api.BackendConnection.RequestRefused refused && refused.reason.startsWith("CODE_")) {
                    LoginPresenter.applyCodeError(presenter, app.model.VerificationError.valueOf(refused.reason));
                }
                return;
            case 2:
                presenter.logger.info("Verification code requested: " + value);
                if (value instanceof model.VerificationResponse response) {
                    // The server's answer: the code's length and when the code can be asked for again.
                    new app.events.handlers.RxActionConsumer(presenter, 16).accept(value);
                    // Only a code sent (or sent again) has a code step; a refused number stays on the sign-in screen with its error.
                    if (response.status != app.model.VerificationStatus.CODE_SENT && response.status != app.model.VerificationStatus.CODE_RESENT) return;
                }
                presenter.openCodeStep();
                return;
            case 3:
                presenter.post((ViewMessage) value);
                return;
            default:
                throw new IllegalStateException("LoginConsumer kind " + kind);
        }
    }
}
