/*
 * Forwards stream values to a RouteEditPresenter. Kind 0 posts a Boolean as SHOW_PROGRESS, and any
 * other kind posts a List as SHOW_HINTS.
 */
package app.booking;

import app.booking.ui.RouteScreenCommand;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public final class ProgressHintsConsumer implements Consumer {
    public final int kind;
    public final RouteEditPresenter presenter;

    public ProgressHintsConsumer(RouteEditPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        RouteEditPresenter routeEditPresenter;
        RouteScreenCommand command;
        Object value;
        if (i == 0) {
            // The casts only check the item's type. A non-null item of the wrong type throws
            // ClassCastException before anything is posted.
            value = (Boolean) obj;
            routeEditPresenter = this.presenter;
            command = RouteScreenCommand.SHOW_PROGRESS;
        } else {
            value = (List) obj;
            routeEditPresenter = this.presenter;
            command = RouteScreenCommand.SHOW_HINTS;
        }
        routeEditPresenter.post(command, value);
    }
}
