package app.factory;

import android.content.Context;

import app.core.PresenterContext;
import app.core.ScreenContext;
import app.di.AppModules;
import app.services.AppServices;
import com.lanviren.taxi.android.application.PassengerApplication;
import core.Processor;
import navigation.ActivityNavigator;
import navigation.Navigator;
import navigation.ScreenArgs;
import session.AuthSession;
import session.FirebaseSession;

/**
 * The owner that the screen suppliers of this package build their presenters in: it holds the
 * context of the hosting screen, which the presenters are given.
 */
public class ComponentHolder {

    /** The hosting screen; it is also the navigator that opens the next screens. */
    public final Context context;

    /** The services the presenters built here share; made with the first of them. */
    private AppServices services;

    private Processor processor;

    public ComponentHolder(Context context) {
        this.context = context;
    }

    /** The app's services for the presenters of the hosting screen (one set for all of them). */
    public final AppServices services() {
        if (services == null) {
            services = new AppServices(new AppModules(() -> new app.screen.ViewContext(context)));
            services.router = context instanceof Navigator navigator ? navigator : null;
            // The device's permissions (the emergency phone's call, the avatar's camera and gallery), as DocumentAction 7 gives them.
            services.permissionChecker = new app.data.AppLifecycle(context);
        }
        return services;
    }

    /** The context a screen presenter is made with. */
    public final ScreenContext screenContext() {
        ScreenContext screenContext = new ScreenContext(services());
        screenContext.mapEnvironment = new env.ContextEnvironment(context);
        return screenContext;
    }

    private app.localization.LocalizationComponent localization;

    /**
     * The payment screens' module of the hosting screen's presenters (made with the first of
     * them): the app's shared services, the passenger's saved cards on this device (none are kept
     * here until one is added) and the repository that opens the card flows from the hosting screen.
     */
    public final app.localization.LocalizationComponent localization() {
        if (localization == null) {
            dependencies.AppDependencies app = new app.dagger.AppComponent(new app.modules.BatteryOptimizationCheck(),
                    new app.modules.ModuleSource(), new app.instance.AppInstance(context.getApplicationContext())).dependencies();
            localization = new app.localization.LocalizationComponent(new core.CoreComponent(app),
                    new app.deck.DeckHolder(new deck.DeckStore(), new chat.ChatStore()),
                    this instanceof CardRepository repository ? repository : new CardRepository(context));
        }
        return localization;
    }

    /** The context a presenter of the hosting screen is made with (its code steps use the processor). */
    public final PresenterContext presenterContext() {
        PresenterContext presenterContext = new PresenterContext(services());
        presenterContext.processor = processor();
        presenterContext.component.localization = localization();
        walletComponent();
        presenterContext.mapEnvironment = new env.ContextEnvironment(context);
        return presenterContext;
    }

    /**
     * The graph that the presenters made here are injected from: the hosting screen's
     * (app.base.BaseActivity.screenGraph), whose card module's main binding is this holder.
     */
    public final app.dagger.AppComponent graph() {
        return ((app.base.BaseActivity) context).screenGraph(new com.google.firebase.messaging.q_2(this, null, null, null));
    }

    /**
     * The processor of the hosting screen's flows: the sign-in session over the app's backend
     * session, with the hosting screen as the navigator of their pages; made with the first context.
     */
    public final Processor processor() {
        if (processor == null) {
            // The sign-in session is the application's: a user signed in on one screen is signed in on all.
            AuthSession session = ((PassengerApplication) context.getApplicationContext()).getAuthSession();
            processor = new Processor(session, context instanceof ActivityNavigator navigator ? navigator : null);
        }
        return processor;
    }

    /**
     * What the sign-in flow's presenters are made with on the hosting screen: its services (the
     * credentials client asks the backend how a code reaches the number), its processor, a child
     * launcher, and the network module that opens the country picker; the sign-in and the
     * credentials client are active while the app's session has a connection.
     */
    public final handlers.PresenterHost signInHost() {
        AppServices services = services();
        FirebaseSession backend = processor().session.backend;
        app.dispatch4.Session credentials = new app.dispatch4.Session(backend);
        credentials.active = backend.transport != null;
        services.credentialsClient = credentials;
        processor().session.ready = backend.transport != null;
        handlers.PresenterHost host = new handlers.PresenterHost(services, processor(), new handlers.ChildLauncher());
        host.networkModule = new handlers.PresenterHost.Module(() -> new network.NetworkService(presenterContext(),
                new handlers.ChildLauncher(), (Navigator) context,
                com.lanviren.taxi.android.presentation.view.RegionPickerActivity.class));
        return host;
    }

    /**
     * The wallet's part of the hosting screen's scope (its stores and the payment providers'
     * stand-ins), which the top-up presenters made here are built from; made with the first of them.
     */
    public final app.localization.AppComponent walletComponent() {
        AppServices services = services();
        if (services.walletComponent == null) {
            services.walletComponent = com.lanviren.taxi.android.presentation.topup.TopUpActivity.walletComponent(
                    localization().component, localization().requestsFactory.getCardRepository(), new app.dispatch8.WalletRepository());
            // The providers' clients ask the application's backend session for the passenger's gateway accounts.
            if (context.getApplicationContext() instanceof com.lanviren.taxi.android.application.PassengerApplication application) {
                services.walletComponent.backend = application.getBackendSession();
            }
        }
        return services.walletComponent;
    }

    /** The context a presenter that binds its own views is made with. */
    public final ScreenContext viewContext() {
        return new ScreenContext(services());
    }

    /** The arguments a wallet presenter is made with: the services and the hosting activity. */
    public final ScreenArgs screenArgs() {
        return new ScreenArgs(services(), context instanceof main.MainActivity activity ? activity : null);
    }

    /** The hosting screen as the navigator that opens the next screens. */
    public final Navigator hostNavigator() {
        return (Navigator) context;
    }
}
