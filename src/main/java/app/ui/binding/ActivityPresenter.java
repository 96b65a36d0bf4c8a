/*
 * A presenter type that is a ScreenCallbacks and adds no members.
 */
package app.ui.binding;

import app.presentation.base.ScreenCallbacks;

public interface ActivityPresenter extends ScreenCallbacks {
}
