package di;

import app.inject.Provider;

import core.CoreComponent;
import core.UiContext;

import remote.RemoteService;

import java.util.function.Supplier;

import model.PaymentRepository;

/**
 * The dependency scope of one screen; parent is the scope it was made from.
 */
public class ScreenComponent {

    public final Object parent;

    /** The app-wide part of the scope; null for a scope made from its parent alone. */
    public final CoreComponent core;

    public ScreenComponent(Object parent) {
        this(parent, null);
    }

    public ScreenComponent(Object parent, CoreComponent core) {
        this.parent = parent;
        this.core = core;
    }

    /** Gives the map client of this scope, for screens that show a map; set by the scope's maker. */
    public Supplier<?> mapClientProvider;

    /** The app-wide part of this scope as the screen bindings take it. */
    public UiContext getCoreComponent() {
        return core instanceof UiContext ? (UiContext) core : new UiContext(core.dependencies());
    }

    /** Gives the remote service that screens of this scope read the passenger's orders from; set by the scope's maker. */
    public Supplier<RemoteService> remoteServiceProvider;

    private PaymentRepository paymentRepository;

    /** Gives the screen's payment repository, made at the first request and kept. */
    public final Provider repositoryProvider = () -> {
        synchronized (this) {
            if (paymentRepository == null) {
                paymentRepository = new PaymentRepository();
            }
            return paymentRepository;
        }
    };

    /** Gives the card screens' module (a cards.CardModule) of this scope; set by the scope's maker. */
    public Supplier<?> cardModuleProvider;

    /** Gives what starts other apps from this scope's screens (a storage.StorageProvider); set by the scope's maker. */
    public Supplier<?> storageProviderProvider;

    /** The wallet's payments of this scope; set by the scope's maker. */
    public walletapi.WalletService walletService;

    /** The wallet's records and fees of this scope (an app.dispatch8.WalletRepository); set by the scope's maker. */
    public Object walletRepository;

    /** The repositories of this scope's screens; set by the scope's maker. */
    public Repositories repositories;

    /** The wallet's payments of this scope. */
    public walletapi.WalletService walletService() {
        return walletService;
    }

    /** The wallet's records and fees of this scope (an app.dispatch8.WalletRepository). */
    @SuppressWarnings("unchecked")
    public <T> T walletRepository() {
        return (T) walletRepository;
    }

    /** The repositories of a scope's screens. */
    public static final class Repositories {
        private final app.factory.CardRepository cardRepository;

        public Repositories(app.factory.CardRepository cardRepository) {
            this.cardRepository = cardRepository;
        }

        /** Opens the screens of the payment flows (cards, codes, 3DS pages). */
        public app.factory.CardRepository cardRepository() {
            return cardRepository;
        }
    }

    /** The payment module of this scope (a modules.PaymentModule); set by the scope's maker. */
    public Object paymentModule;

    /** The features module of this scope (a features.FeatureModule); set by the scope's maker. */
    public Object featureModule;

    /** The module that gives the flows' repository (through its b()); set by the scope's maker. */
    public Object repositoryModule;

    /** The binding of the screen of this scope; set by the scope's maker. */
    public Object screenBinding;

    /** The holder of the session store's keys; set by the scope's maker. */
    public app.bootstrap.RepoHolder repoHolder;

    /** Makes the stores of this scope. */
    public final repo.RepoFactory repoFactory = new repo.RepoFactory();

    public Object binding() {
        return screenBinding;
    }

    public app.bootstrap.RepoHolder repoHolder() {
        return repoHolder;
    }

    public repo.RepoFactory repoFactory() {
        return repoFactory;
    }

    /** Gives the shared services that the screen's views are built from; set by the scope's maker. */
    public core.ViewProvider viewProvider;

    /** The session's state for this scope; set by the scope's maker. */
    public handlers.SessionState sessionState;

    /** The session's part of this scope (a session.SessionComponent); set by the scope's maker. */
    public Object sessionComponent;

    /** The module that gives the router (through its b()); set by the scope's maker. */
    public Object routerSource;

    /** The module that gives the screens' app.navigation.Navigator (through its b()); set by the scope's maker. */
    public Object navigatorProvider;

    /** The model of the main screen's view, which a notice over it shows with; set by the scope's maker. */
    public Object mainViewModel;

    /** The source of the app's state that a notice follows; set by the scope's maker. */
    public app.statesource.StateSource stateSource;

    /** Gives the actions of the preorder screen; set by the scope's maker. */
    public Supplier<?> preorderActions;

    /** Gives what writes a preorder into the user's calendar; set by the scope's maker. */
    public Supplier<app.calendar.CalendarExporter> calendarExporter;

    public Object mainViewModel() {
        return mainViewModel;
    }

    public app.statesource.StateSource stateSource() {
        return stateSource;
    }

    public core.ViewProvider viewProvider() {
        return viewProvider;
    }

    public handlers.SessionState sessionState() {
        return sessionState;
    }

    /** The context that the screens of this scope are built in; set by the scope's maker. */
    public app.core.ScreenContext viewContext;

    public app.core.ScreenContext viewContext() {
        return viewContext;
    }

    /** The payment services of this scope (an app.components.ServiceComponent); set by the scope's maker. */
    public Object services;

    private final app.applepay.ApplePayHandler applePayHandler = new app.applepay.ApplePayHandler();

    /** The Apple Pay gateway of this scope's payment screens. */
    public app.applepay.ApplePayHandler applePayHandler() {
        return applePayHandler;
    }

    /** Gives the formatter of addresses (a format.AddressFormatter) that the address screens show their texts with; set by the scope's maker. */
    public Supplier<?> addressFormatterProvider;

    /** The place-autocomplete session that the address search asks for hints; set by the scope's maker. */
    public app.autocomplete.AutocompleteSession autocompleteSession;

    public app.autocomplete.AutocompleteSession autocompleteSession() {
        return autocompleteSession;
    }
}
