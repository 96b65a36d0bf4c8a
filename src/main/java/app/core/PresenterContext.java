package app.core;

import app.services.AppServices;

/**
 * What the presenters made by the app's screen factories (SwitchSupplier, ComponentHolder) are
 * created with: the app's services.
 */
public class PresenterContext extends PresenterDependencies {
    /** The flow's processor (session, settings) that the verification steps made with it use. */
    public core.Processor processor;

    /** The modules of the screens made with this context (the payment screens' module: set by the owner that makes it). */
    public final di.ScreenModules component = new di.ScreenModules();

    public PresenterContext(AppServices services) {
        super(services);
    }
}
