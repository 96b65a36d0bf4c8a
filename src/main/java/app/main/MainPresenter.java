package app.main;

import flow.FlowPresenter;

import handlers.PresenterHost;

/**
 * The presenter of the main screen's flow: it runs the sign-in steps (a first sign-in that must
 * be confirmed to the server among them) against the app's backend session ({@link #session}).
 */
public class MainPresenter extends FlowPresenter {
    public MainPresenter(PresenterHost host) {
        super(host);
    }
}
