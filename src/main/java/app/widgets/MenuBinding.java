package app.widgets;

import app.inputs.ActionButton;

/** The views of the main menu screen that its presenter sets up: its two header buttons. */
public final class MenuBinding {
    public final ActionButton primaryButton = new ActionButton();
    public final ActionButton secondaryButton = new ActionButton();
}
