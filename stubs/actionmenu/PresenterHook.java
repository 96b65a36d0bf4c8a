// Stand-in for appcompat's MenuPresenter.Callback (androidx.appcompat.view.menu, restricted to the
// library; the first commit names its renamed copy): hears a menu's submenu open and its close.
package actionmenu;

import menu.UpdateListener;

/** Hears a menu's submenus open and the menu close. */
public interface PresenterHook {
    /** A submenu is about to open; true when the callback handled it. */
    boolean onOpenSubMenu(UpdateListener subMenu);

    /** The menu closed (with all its parents when allMenusAreClosing). */
    void onCloseMenu(UpdateListener menu, boolean allMenusAreClosing);
}
