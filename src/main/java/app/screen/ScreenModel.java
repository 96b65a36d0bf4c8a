package app.screen;

import dependencies.AppDependencies;

import ui.Screen;

/**
 * A presenter's screen built from the app's dependencies (what a presenter's createScreen gives):
 * its model of view states, the texts it is built with and the user's actions as its events.
 */
public class ScreenModel extends Screen {
    public ScreenModel(AppDependencies dependencies) {
        super(dependencies);
    }
}
