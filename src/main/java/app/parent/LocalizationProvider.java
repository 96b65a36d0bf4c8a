package app.parent;

import app.inject.ValueProvider;

/**
 * A binding that a child app graph takes from its parent graph (an AppComponent), by kind. The
 * child graph reads 17 (the parent's preferences, for its tips store) and 12 (the trip state that
 * tells the payment screens of changes to the passenger's payment methods); the other kinds have
 * no binding here.
 */
public final class LocalizationProvider implements ValueProvider {
    public final Object parent;
    public final int kind;

    public LocalizationProvider(Object parent, int kind) {
        this.parent = parent;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 17:
                // The parent graph's preferences, which the child's tips store keeps the default
                // tip in (as AppComponent.tipsMigration gives its store).
                return ((app.dagger.AppComponent) parent).preferenceStore();
            case 12:
                // No service here tells of such changes: the screens see none.
                return (app.store.PaymentChangeSource) io.reactivex.rxjava3.core.Observable::empty;
            default:
                throw new IllegalStateException("No parent binding " + kind);
        }
    }
}
