/*
 * Passes Rx values to a MainMenuPresenter, with kind choosing how. Kind 0 sends a list as the
 * SET_MENU_ITEMS command, and any other kind stores a Boolean in hasWalletOnboarding.
 */
package app.payment;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import app.booking.ui.MenuCommand;

public final class SettingsConsumer implements Consumer {
    public final int kind;
    public final MainMenuPresenter presenter;

    public SettingsConsumer(MainMenuPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        // Each branch casts without checking, so a value of the wrong type for its kind fails with
        // ClassCastException.
        switch (this.kind) {
            case 0:
                {
                    List list = (List) obj;
                    MenuCommand command = MenuCommand.SET_MENU_ITEMS;
                    this.presenter.sendCommand(command, list);
                    return;
                }
            default:
                {
                    Boolean bool = (Boolean) obj;
                    MainMenuPresenter presenter1 = this.presenter;
                    presenter1.hasWalletOnboarding = bool;
                    return;
                }
        }
    }
}
