/*
 * Presenter base that carries an integer mode and gives subclasses the service bundle for form
 * texts and a delegate taken from the inherited scope.
 */
package app.delegate;

import app.handlers.BasePresenter2;

import delegates.Delegate;

import dependencies.AppDependencies;

public abstract class ScopedDelegateBase extends BasePresenter2 {
    public final int mode;

    public ScopedDelegateBase(AppDependencies deps, int mode) {
        super(deps);
        this.mode = mode;
    }

    /** The texts of the presenter's form (the app's string resources by name). */
    public final resources.ServiceBundle formStrings() {
        return services.bundle();
    }

    public final Delegate resolveDelegate() {
        // Every mode value, 0 or otherwise, returns scope.delegate(), so the mode does not change
        // the result here.
        switch (this.mode) {
            case 0:
                return scope.delegate();
            default:
                return scope.delegate();
        }
    }
}
