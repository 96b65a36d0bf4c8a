/*
 * Opens one of two activities using the presenter's current transition, with the consumed value as
 * the request code, and logs the step first. Kind 0 opens the sign-in status page and any other
 * kind opens the get-in-touch page.
 */
package app.signin;

import navigation.ActivityNavigator;
import app.transition.TransitionAnim;

import com.lanviren.taxi.android.presentation.view.GetInTouchActivity;
import com.lanviren.taxi.android.presentation.view.SignInStatusActivity;

import java.util.function.Consumer;

public final class PageNavigator implements Consumer {
    public final ClientTask host;
    public final int pageKind;

    public PageNavigator(ClientTask host, int pageKind) {
        this.pageKind = pageKind;
        this.host = host;
    }

    @Override
    public final void accept(Object arg) {
        BaseStep step = this.host;
        int pageKind = this.pageKind;
        // The argument must be an Integer, or the cast throws ClassCastException. A null passes
        // the cast and is forwarded as the request code.
        Integer requestCode = (Integer) arg;
        switch (pageKind) {
            case 0:
                final TransitionAnim anim = step.presenter.transition;
                step.logStep("showSignInStatusPage", requestCode, anim);
                step.getSettingsStore().open(SignInStatusActivity.class, requestCode, anim);
                return;
            default:
                final TransitionAnim pageAnim = step.presenter.transition;
                step.logStep("showGetInTouchPage", requestCode, pageAnim);
                step.getSettingsStore().open(GetInTouchActivity.class, requestCode, pageAnim);
                return;
        }
    }
}
