package app.payment;

import dependencies.AppDependencies;

import java.util.function.Supplier;

/**
 * Builds the screen of a presenter of this package from the host's dependencies, by kind: 10 the
 * user-info (profile) screen of UserInfoPresenter. The app has no user-info screen binder yet
 * (UserInfoActivity only lays out its views), so that kind fails when asked.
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
            default:
                throw new IllegalStateException("BindingFactory kind " + kind + ": no screen is built for it");
        }
    }
}
