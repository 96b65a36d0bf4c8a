/*
 * Maps a numeric id to the event a dialog button produces, so one class can serve every button.
 * result() delegates to get(), which switches on the final id and builds a new event object on
 * each call. MainPresenter passes one ActionSupplier per option to a RouteRequestBuilder, using id
 * 0 for cancel and other ids for the options.
 */
package app.dialog.actions;

import app.handlers.ImageSource;

import referral.ReferralAction;
import referral.ReferralType;
import account.WalletAction;
import account.WalletAction2;

import events.Action;
import events.ActionType;
import events.SuccessAction;
import events.SuccessType;
import confirm.ConfirmAction;
import confirm.ConfirmType;
import events.CallAction;
import events.CallType;
import events.CompaniesAction;
import events.CompaniesType;
import events.AlertAction;
import events.AlertType;

import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty;

import java.util.function.Supplier;

import dialogs.DialogAction;

import flows.ExitAction;
import flows.ExitType;
import flows.ExitCodeAction;
import flows.ExitCodeType;

// Supplies the event emitted when a dialog option is chosen; id selects which one.
public final class ActionSupplier implements Supplier, DialogAction {
    /**
     * Set once at construction, so an instance always yields the same kind of event each time
     * get() runs.
     */
    public final int id;

    public ActionSupplier(int id) {
        this.id = id;
    }

    /** The event of the chosen option, as a dialog button's action gives it. */
    @Override
    public final Object result() {
        return get();
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0:
                // Id 0 yields null, and MainPresenter uses it for the cancel button of each dialog
                // it builds.
                return null;
            case 1:
                // Ids 1 and 2 answer the take-photo and choose-from-gallery options of the avatar
                // source dialog.
                return new Action<>(ActionType.OBTAIN_IMAGE, ImageSource.CAMERA);
            case 2:
                return new Action<>(ActionType.OBTAIN_IMAGE, ImageSource.GALLERY);
            case 3:
                return new Action<>(ActionType.GOTO_APP_SETTINGS, null);
            case 4:
                return new Action<>(ActionType.SHOW_DOCUMENT_IMAGE, null);
            case 5:
                // Ids 5 and 6 build the same events as ids 1 and 2, so a retake or gallery pick
                // from the image options dialog reaches handlers as an ordinary image request.
                return new Action<>(ActionType.OBTAIN_IMAGE, ImageSource.CAMERA);
            case 6:
                return new Action<>(ActionType.OBTAIN_IMAGE, ImageSource.GALLERY);
            case 7:
                // MainPresenter adds id 7 only while extras are shown and the image message's
                // payload is true.
                return new Action<>(ActionType.DELETE_DOCUMENT, null);
            case 8:
                return new Action<>(ActionType.LOGOUT_CONFIRMED, null);
            case 9:
                return new SuccessAction<>(SuccessType.SUCCESS_CONFIRMED, null);
            case 10:
                // 10 to 12 and 26 to 28 answer the personal info's dialogs, in its events (UserInfoPresenter).
                return new ConfirmAction(ConfirmType.REFERRAL, new ReferralAction(ReferralType.REFERRAL_STATUS_CONFIRMED, null));
            case 11:
                return new ConfirmAction(ConfirmType.REFERRAL, new ReferralAction(ReferralType.REFERRAL_STATUS_CONFIRMED, null));
            case 12:
                return new ConfirmAction(ConfirmType.REFERRAL, new ReferralAction(ReferralType.CONFIRM_DELETE_ACCOUNT, null));
            case 13:
                return new CallAction<>(CallType.CONFIRM_CALL, null);
            case 14:
                return new WalletAction2<>(WalletAction.CLOSE_WALLET_PAYMENT_PROCESSING_DIALOG, null);
            case 15:
                return new WalletAction2<>(WalletAction.SHOW_MORE_MERCHANTS, null);
            case 16:
                // Id 16 returns RxJava's shared empty Completable instance rather than an event
                // object.
                return CompletableEmpty.INSTANCE;
            case 17:
                return new ExitAction<>(ExitType.EXIT, null);
            case 18:
                return new CompaniesAction<>(CompaniesType.NO_COMPANIES_CONFIRM, null);
            case 19:
                return new ExitCodeAction<>(ExitCodeType.EXIT, null);
            case 20:
                return new AlertAction<>(AlertType.CALL_WARNING_ACCEPTED, null);
            case 21:
                // Ids 21, 22, 23 and 25 all produce the same EXIT alert event, so a handler cannot
                // tell these buttons apart.
                return new AlertAction<>(AlertType.EXIT, null);
            case 22:
                return new AlertAction<>(AlertType.EXIT, null);
            case 23:
                return new AlertAction<>(AlertType.EXIT, null);
            case 24:
                return new AlertAction<>(AlertType.AGREE_TO_MERGE, null);
            case 25:
                return new AlertAction<>(AlertType.EXIT, null);
            case 26:
                return new ConfirmAction(ConfirmType.AVATAR_OPTION_SELECTED, ImageSource.CAMERA);
            case 27:
                return new ConfirmAction(ConfirmType.AVATAR_OPTION_SELECTED, ImageSource.GALLERY);
            case 28:
                return new ConfirmAction(ConfirmType.DELETE_CURRENT_AVATAR, null);
            default:
                // Reached by any id above 28 or below 0.
                return new ConfirmAction(ConfirmType.SAVE, null);
        }
    }
}
