package network;

import app.core.PresenterContext;
import app.dialogs.DialogScreenFactory;

import handlers.ChildLauncher;

import navigation.Navigator;

/**
 * The service of the sign-in screens that opens their dialog screens (the message screens it makes
 * as a DialogScreenFactory): its launcher builds them and hands them back when they are done, and
 * its navigator opens their page.
 */
public final class NetworkService extends DialogScreenFactory {
    public final ChildLauncher launcher;
    public final Navigator navigator;
    /** The activity that shows the screens. */
    public final Class<?> screen;

    public NetworkService(PresenterContext context, ChildLauncher launcher, Navigator navigator, Class<?> screen) {
        super(context);
        this.launcher = launcher;
        this.navigator = navigator;
        this.screen = screen;
    }
}
