/*
 * Builds a new user info screen for the stored user data on each get call, with bottom
 * transitions.
 */
package app.factory;

import app.transition.TransitionAnim;
import model.UserData;
import app.payment.UserInfoPresenter;

import java.util.function.Supplier;

/** Creates the user info screen. */
public final class StateSupplier implements Supplier {
    public final ComponentHolder owner;
    public final UserData model;
    public final boolean keepState;
    public StateSupplier(ComponentHolder owner, UserData model) {
        this.owner = owner; this.model = model; this.keepState = false;
    }

    @Override
    public final Object get() {
        TransitionAnim a = TransitionAnim.TO_BOTTOM;
        UserInfoPresenter u = new UserInfoPresenter(owner.screenContext(), model, true, true, a, a, true);
        // keepState is final and set to false by the only constructor, so this always sets the
        // email focus request to false.
        u.requestEmailFocus = keepState;
        return u;
    }


}
