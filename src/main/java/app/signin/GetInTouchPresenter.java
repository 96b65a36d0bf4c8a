package app.signin;

import handlers.ChildPresenter;
import handlers.PresenterHost;

/**
 * The presenter of the get-in-touch page, which a startup step opens when the user must contact
 * the company; the step goes on once the page has ended.
 */
public class GetInTouchPresenter extends ChildPresenter {
    public GetInTouchPresenter(PresenterHost host) {
        super(host);
    }
}
