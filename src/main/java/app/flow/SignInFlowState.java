package app.flow;

import handlers.ParentPresenter;
import handlers.PresenterHost;

/**
 * The sign-in status page that a flow shows while the account's first sign-in is being confirmed
 * to the server: the step that opened it closes it once the confirmation has come back.
 */
public class SignInFlowState extends ParentPresenter {
    public SignInFlowState(PresenterHost host) {
        super(host);
    }

    /** The page on the sign-in status screen's views: its title says that the sign-in is being completed. */
    @Override
    public app.view.ScreenView createView(app.screen.ViewContext context) {
        android.app.Activity page = (android.app.Activity) context.context;
        ((android.widget.TextView) new app.mapping.ActivityMapper(9).apply(page)).setText(com.lanviren.taxi.passenger.R.string.sign_in_status_first_sign_in);
        return new app.view.ScreenView(context, page.findViewById(android.R.id.content), page, null, new app.view.ScreenTexts());
    }
}
