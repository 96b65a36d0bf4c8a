package app.di;

import app.session.SessionSource;
import app.ui.UiContext;

/**
 * The dependency scope of a wallet screen: its parent scope, the app-wide part, the session's
 * services and the module that gives the flow's navigator.
 */
public class Component {
    public final Object parent;
    public final Object navigationModule;
    private final UiContext uiContext;
    private final SessionSource sessionSource;

    public Component(Object parent, UiContext uiContext, SessionSource sessionSource, Object navigationModule) {
        this.parent = parent;
        this.uiContext = uiContext;
        this.sessionSource = sessionSource;
        this.navigationModule = navigationModule;
    }

    public UiContext uiContext() {
        return uiContext;
    }

    public SessionSource sessionSource() {
        return sessionSource;
    }

    // The parts of the scope that the main screen's panels read; set by the scope's maker (null
    // where a scope has none).

    /** The passenger's account store (an account.AccountStore). */
    public app.inject.Provider<?> accountStoreProvider;

    /** The passenger's saved cards (a cards.CardStore). */
    public app.inject.Provider<?> cardStoreProvider;

    /** The backend client (an app.api.ApiClient). */
    public app.inject.Provider<?> apiClientProvider;

    /** The shared flag of the wallet's status (an app.storage.FlagStore). */
    public app.inject.Provider<?> flagStoreProvider;

    /** The module that gives the passenger's order tracker (an app.modules.OrderModule). */
    public Object orderModule;

    public app.services.AccountSource accountSource;

    public app.stores.PaymentStore paymentStore;

    public app.bootstrap.PreferenceStore preferenceStore;

    public app.services.AccountSource accountSource() {
        return accountSource;
    }

    public app.stores.PaymentStore paymentStore() {
        return paymentStore;
    }

    public app.bootstrap.PreferenceStore preferenceStore() {
        return preferenceStore;
    }
}
