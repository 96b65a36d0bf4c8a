/*
 * Passes values from an Rx stream to a SideMenuTask, with kind choosing the action. Kind 0 sends a
 * list as the SET_MENU_ITEMS command, and any other kind stores a string in the presenter's extra
 * field.
 */
package app.payment;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import app.booking.ui.MenuEventSet;

public final class MenuItemsConsumer implements Consumer {
    public final int kind;
    public final SideMenuTask presenter;

    public MenuItemsConsumer(SideMenuTask presenter, int kind) {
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
                    MenuEventSet menuItems = MenuEventSet.SET_MENU_ITEMS;
                    this.presenter.sendCommand(menuItems, list);
                    return;
                }
            default:
                {
                    String email = (String) obj;
                    this.presenter.extra = email;
                    return;
                }
        }
    }
}
