package app.base;

import uikit.ActionButton;

/**
 * A dialog of the app whose buttons are {@link ActionButton}s: a press of one is handed to
 * {@link #onActionClicked}.
 */
public abstract class BaseDialog {

    /** The button with this action was pressed. */
    public abstract void onActionClicked(ActionButton action);
}
