// Stand-in for appcompat's MenuBuilder (androidx.appcompat.view.menu, restricted to the library;
// the first commit names its renamed copy): a menu that can be closed.
package menu;

import actionmenu.PresenterHook;

import java.util.ArrayList;
import java.util.List;

/** A menu: the presenters that show it hear when it closes. */
public class UpdateListener {
    /** The presenters that show this menu. */
    public final List<PresenterHook> presenters = new ArrayList<>();
    private boolean closing;

    /** The top menu of this one (itself for a top menu). */
    public UpdateListener getRootMenu() {
        return this;
    }

    /** Closes the menu and tells its presenters. */
    public final void close(boolean allMenusAreClosing) {
        if (closing) {
            return;
        }
        closing = true;
        for (PresenterHook presenter : new ArrayList<>(presenters)) {
            presenter.onCloseMenu(this, allMenusAreClosing);
        }
        closing = false;
    }
}
