package app.payment;

import dependencies.AppDependencies;

import java.util.function.Supplier;

/**
 * Builds the screen of a presenter of this package from the host's dependencies, by kind: 10 the
 * user-info (profile) screen of UserInfoPresenter: the profile presenter's form (mode 0) over
 * UserInfoActivity's views, given the registry of the account's provider as its data (which its
 * referral notice reads; the tree names no provider for an account, so its id is 0).
 */
public final class BindingFactory implements Supplier<Object> {
    public final Object owner;
    public final AppDependencies dependencies;
    public final int kind;

    public BindingFactory(Object owner, AppDependencies dependencies, int kind) {
        this.owner = owner;
        this.dependencies = dependencies;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 10: {
                app.account.ProfilePresenter form = new app.account.ProfilePresenter(dependencies, 0);
                form.data = new app.model.ComponentRegistry(0);
                return form;
            }
            default:
                throw new IllegalStateException("BindingFactory kind " + kind + ": no screen is built for it");
        }
    }
}
