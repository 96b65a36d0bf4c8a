package screens;

import dependencies.AppDependencies;

import ui.Screen;

/**
 * A screen whose binder sets up its model when it is made (see controllers.IndexedScreenBinder);
 * services gives the texts the presenter labels it with.
 */
public class ScreenBinder extends Screen {
    public final ScreenServices services;

    public ScreenBinder(AppDependencies dependencies) {
        super(dependencies);
        this.services = new ScreenServices(dependencies.context);
    }
}
