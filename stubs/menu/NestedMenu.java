// Stand-in for appcompat's SubMenuBuilder (androidx.appcompat.view.menu, restricted to the library;
// the first commit names its renamed copy): a submenu, opened from its parent menu.
package menu;

/** A submenu of a parent menu. */
public class NestedMenu extends UpdateListener {
    public final UpdateListener parentMenu;

    public NestedMenu(UpdateListener parentMenu) {
        this.parentMenu = parentMenu;
    }

    @Override
    public UpdateListener getRootMenu() {
        return parentMenu.getRootMenu();
    }
}
