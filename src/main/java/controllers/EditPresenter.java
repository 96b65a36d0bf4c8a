package controllers;

import app.handlers.ScreenNavigator;

/**
 * A screen that edits and saves a value: its save button is turned off while a save runs
 * (editing.EditEvent.ENABLE_SAVE with false).
 */
public interface EditPresenter extends ScreenNavigator {
}
