package app.payment;

import dependencies.AppDependencies;

import java.util.function.Supplier;

/**
 * Builds the screen of a presenter of this package from the host's dependencies, by kind: 10 the
 * user-info (profile) screen of UserInfoPresenter: the profile presenter's form (mode 0) over
 * UserInfoActivity's views.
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
            case 10:
                return new app.account.ProfilePresenter(dependencies, 0);
            default:
                throw new IllegalStateException("BindingFactory kind " + kind + ": no screen is built for it");
        }
    }
}
