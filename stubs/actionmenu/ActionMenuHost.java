// Stand-in for appcompat's ActionMenuPresenter (androidx.appcompat.widget, whose menu field is
// protected; the first commit names its renamed copy): the presenter of an action menu, with the
// menu it shows and the callback it reports to.
package actionmenu;

import menu.UpdateListener;

/** An action menu's presenter: its menu and the callback that hears it. */
public class ActionMenuHost {
    /** The menu shown (null before one is set). */
    public UpdateListener menu;
    /** Who hears the menu's submenus and its close (null for nobody). */
    public PresenterHook callback;
}
