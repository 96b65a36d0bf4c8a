package handlers;

import app.payment.UserInfoPresenter;

import message.ViewCommand;

/**
 * The answer to the permission that an avatar option needs, by kind: 0 granted, so the view takes
 * a picture from the option's source; 1 refused, so the view says the permission is missing.
 */
public final class PermissionGrantedAction implements Runnable {
    public final UserInfoPresenter owner;
    public final app.handlers.ImageSource option;
    public final int kind;

    public PermissionGrantedAction(UserInfoPresenter owner, app.handlers.ImageSource option, int kind) {
        this.owner = owner;
        this.option = option;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                owner.emit(ViewCommand.OBTAIN_IMAGE, option);
                return;
            default:
                owner.emit(ViewCommand.SHOW_PERMISSION_DENIED, option);
        }
    }
}
