package suppliers;

import app.signin.AuthFlowStep;
import app.signin.LoginPresenter;

import flow.FlowPresenter;

import java.util.function.Supplier;

/**
 * Makes the child presenter that a sign-in flow step opens, by kind:
 * 12 the sign-in screen of the authentication step (kept as the step's child, so the step can
 * hand it the flow's transition when it closes it);
 * 19 the child flow of the user step (the flow the step was made with).
 * 11 the sign-in screen's view (on AuthActivity, the hosting screen of the dependencies).
 * The company list (13) and the demo mode notice (14) have no screen class in the app yet, so
 * those kinds fail when asked.
 */
public final class IndexedSupplier implements Supplier<Object> {
    public final Object owner;
    public final Object argument;
    public final int kind;

    public IndexedSupplier(Object owner, int kind) {
        this(owner, null, kind);
    }

    public IndexedSupplier(Object owner, Object argument, int kind) {
        this.owner = owner;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 11:
                return new auth.ui.AuthScreenView((com.lanviren.taxi.android.presentation.auth.AuthActivity)
                        ((dependencies.AppDependencies) argument).context);
            case 12: {
                AuthFlowStep step = (AuthFlowStep) owner;
                LoginPresenter login = new LoginPresenter(step.presenter);
                step.childPresenter = login;
                return login;
            }
            case 19:
                return ((AuthFlowStep) owner).childPresenter;
            default:
                throw new IllegalStateException("IndexedSupplier kind " + kind + ": no screen is built for it");
        }
    }
}
