/*
 * RxJava Consumer bound to a UserInfoPresenter; its kind selects how a result reaches the profile
 * form. The kinds refresh visibility, handle the save's verification outcome, report connection
 * errors, toggle progress, apply phone codes, or pass referral and profile-deletion results to the
 * screen. Kind 0 and every kind above 9 both refresh visibility with true.
 */
package app.handlers;

import app.account.DeleteProfileError;
import app.account.VerificationError;
import app.booking.ui.ProfileCommand;
import app.data.Feed;
import app.failures.ErrorKinds;
import message.ViewCommand;
import app.payment.UserInfoPresenter;
import app.referral.ReferralResult;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Optional;

public final class ResultConsumer implements Consumer {

    public final int kind;
    public final UserInfoPresenter owner;
    public ResultConsumer(UserInfoPresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0 -> {
                owner.refreshVisibility(true);
            }
            case 1 -> {
                // Only UPDATED counts as a saved profile. Every other VerificationError is shown
                // on the form as an error.
                VerificationError result = (VerificationError) value;
                VerificationError updated = VerificationError.UPDATED;
                UserInfoPresenter presenter = owner;
                if (result == updated) {
                    // The backend took the save: the session's account holds the e-mail saved too (its name and
                    // picture: FirebaseSession.updateProfile), so the form shows them when it opens again.
                    if (presenter.session().account != null) {
                        presenter.session().account.email = presenter.email;
                    }
                    presenter.checkReferralCode();
                } else {
                    presenter.showVerificationError(result);
                }
            }
            case 2 -> {
                Throwable error = (Throwable) value;
                UserInfoPresenter presenter = owner;
                // Errors of kind 4 are not reported to the logger, but the connection error is
                // shown for every error.
                if (ErrorKinds.kindOf(error) != 4) {
                    presenter.logger.report(error);
                }
                presenter.postSignal(ViewCommand.SHOW_UPDATE_ACCOUNT_CONNECTION_ERROR);
            }
            case 3 -> {
                // Kind 3 passes the emitted Boolean straight to the progress state. Kind 8 always
                // shows progress, whatever value it receives.
                owner.postState(ViewCommand.SHOW_PROGRESS, (Boolean) value);
            }
            case 4 -> {
                // Kinds 4 and 5 receive an Optional. An empty one leaves the stored code and the
                // screen unchanged. A present one is stored on the presenter and then shown.
                Feed code = (Feed) ((Optional) value).orElse(null);
                if (code != null) {
                    owner.emergencyPhoneCode = code;
                    owner.postState(ViewCommand.SET_EMERGENCY_PHONE_CODE, code);
                }
            }
            case 5 -> {
                Feed code = (Feed) ((Optional) value).orElse(null);
                if (code != null) {
                    owner.phoneCode = code;
                    owner.postState(ViewCommand.SET_PHONE_CODE, code);
                }
            }
            case 6 -> {
                ReferralResult referral = (ReferralResult) value;
                owner.dispatchCustom(ProfileCommand.SHOW_REFERRAL_CODE_SUCCESS, referral);
            }
            case 7 -> {
                // Kind 7 ignores its value and asks the screen to confirm deleting the profile.
                owner.dispatchCustom(ProfileCommand.REQUEST_DELETE_PROFILE_CONFIRMATION, null);
            }
            case 8 -> {
                ViewCommand progress = ViewCommand.SHOW_PROGRESS;
                owner.postState(progress, Boolean.TRUE);
            }
            case 9 -> {
                DeleteProfileError failure = (DeleteProfileError) value;
                owner.dispatchCustom(ProfileCommand.SHOW_DELETE_PROFILE_FAILURE, failure);
            }
            default -> {
                owner.refreshVisibility(true);
            }
        }
    }
}
