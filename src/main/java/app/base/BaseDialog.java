package app.base;

import buttons.ButtonSpec;

/**
 * A dialog of the app whose buttons are {@link ButtonSpec}s: a press of one is handed to
 * {@link #onActionClicked}.
 */
public abstract class BaseDialog {

    /** The button with this action was pressed. */
    public abstract void onActionClicked(ButtonSpec action);
}
