/*
 * Runnable that sends one view command with the stored ImageSource to the UserInfoPresenter: kind
 * 0 emits OBTAIN_IMAGE, and any other kind emits SHOW_PERMISSION_DECLINED.
 */
package app.handlers;

import message.ViewCommand;
import app.payment.UserInfoPresenter;

public final class VisibilityRunnable
implements Runnable {
    public final int kind;
    public final UserInfoPresenter host;
    public final ImageSource payload;

    public VisibilityRunnable(UserInfoPresenter userInfoPresenter, ImageSource imageSource, int n) {
        this.kind = n;
        this.host = userInfoPresenter;
        this.payload = imageSource;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ViewCommand action = ViewCommand.OBTAIN_IMAGE;
                this.host.emit(action, this.payload);
                return;
            }
            // Reached by every non-zero kind, negative ones included.
            default: {
                ViewCommand action = ViewCommand.SHOW_PERMISSION_DECLINED;
                this.host.emit(action, this.payload);
                return;
            }
        }
    }
}
