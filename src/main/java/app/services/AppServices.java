package app.services;

import config.perf.LocalPrefsStore;
import java.util.List;
import java.util.ArrayList;
import app.storage.SharedStorage;
import app.recaptcha2.SystemEvent;
import app.navigation.Navigator;
import app.handlers.ScreenPresenter;
import app.di.ScreenModule;
import app.data.AppLifecycle;
import app.di.AppModules;

/**
 * The app-wide services that presenters reach through their dependencies.
 */
public final class AppServices {
    public final AppModules modules;
    /** The wallet's services (its stores, gateways and payment clients); set when the app makes them. */
    public app.localization.AppComponent walletComponent;
    /** What the app is configured with (its name). */
    public final ServicesConfig config = new ServicesConfig();

    public AppServices(AppModules modules) {
        this.modules = modules;
    }

    private final List<ScreenPresenter> systemEventListeners = new ArrayList<>();
    private SystemEvent lastSystemEvent;

    /** The device's permissions; set when the app starts. */
    public AppLifecycle permissionChecker;
    /** The device's state (location service, network); set when the app starts. */
    public SharedStorage deviceState;
    /** Opens screens and the system's settings; set by the host activity. */
    public Navigator navigator;
    /** The providers of the current screen. */
    public final ScreenModule screenModule = new ScreenModule();

    /** The device's permissions. */
    public AppLifecycle permissions() {
        return permissionChecker;
    }

    private phone.ResultHandler phoneNumbers;
    private android.os.Handler mainHandler;

    /** Reads and makes the passenger's phone numbers; numbers without a country code are the device region's. */
    public phone.ResultHandler phoneNumbers() {
        if (phoneNumbers == null) {
            phoneNumbers = new phone.ResultHandler();
        }
        return phoneNumbers;
    }

    private calls.CallNavigator callNavigator;

    /** Calls and writes to phone numbers through the phone's dialer and messages app. */
    public calls.CallNavigator callNavigator() {
        if (callNavigator == null) {
            callNavigator = new calls.CallNavigator(LocalPrefsStore.getAppContext());
        }
        return callNavigator;
    }

    /** The application's context. */
    public services.ContextProvider contextProvider() {
        return new services.ContextProvider(LocalPrefsStore.getAppContext());
    }

    /** Runs work on the app's main thread. */
    public android.os.Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());
        }
        return mainHandler;
    }

    /** The host activity that opens the screens (the app's menu too); set with the host's services. */
    public navigation.Navigator router;

    /** The schedulers the presenters run their work on. */
    public final AppSchedulers schedulers = new AppSchedulers();

    /** The protocol session that the sign-in's code requests for a phone number go over; set with the app graph. */
    public app.dispatch4.Session credentialsClient;

    /** The reCAPTCHA client (an app.recaptcha2.RecaptchaV3Client) that vouches for contact code requests; set with the app graph. */
    private Object verificationClient;

    /** The reCAPTCHA client that vouches for the contacts' code requests, null until the app graph has set it. */
    @SuppressWarnings("unchecked")
    public <T> T verifications() {
        return (T) verificationClient;
    }

    public void setVerifications(Object client) {
        this.verificationClient = client;
    }

    /** The app's session with the backend, which the application keeps. */
    public session.FirebaseSession backendSession() {
        return application().getBackendSession();
    }

    /** The app's sign-in session (who is signed in), which the application keeps. */
    public session.AuthSession authSession() {
        return application().getAuthSession();
    }

    private com.lanviren.taxi.android.application.PassengerApplication application() {
        android.content.Context context = LocalPrefsStore.getAppContext();
        if (context == null && modules.viewContextProvider.get() instanceof app.screen.ViewContext host) {
            // No Firebase app: the application of the screen these services were made for.
            context = host.context.getApplicationContext();
        }
        return (com.lanviren.taxi.android.application.PassengerApplication) context;
    }

    /**
     * Asks the backend to send a code that verifies a new contact of the account (a phone number
     * or an e-mail address) by SMS or e-mail, vouched for by the captcha token; the answer is the
     * server's (a model.VerificationResponse).
     */
    public io.reactivex.rxjava3.core.Maybe<Object> sendVerificationCode(String address, app.account.ContactChannel channel, String token) {
        api.VerificationChannel delivery = channel == app.account.ContactChannel.EMAIL ? api.VerificationChannel.EMAIL : api.VerificationChannel.SERVER_SMS;
        return backendSession().sendCode(address, delivery, token);
    }

    /**
     * Signs the passenger out: the backend session forgets the account, its settings (the config,
     * the features and the order limit) and its referral code, and the app starts again from its
     * start, in a new task in place of its screens (the personal info's too).
     */
    public io.reactivex.rxjava3.core.Completable logout() {
        return io.reactivex.rxjava3.core.Completable.fromAction(() -> {
            session.FirebaseSession session = backendSession();
            session.account = null;
            session.userProfile = null;
            session.config = null;
            // The features and the order limit the account's settings turned on go with them.
            session.features.editAddress = false;
            session.features.trackPickupTime = false;
            session.features.demoEnabled = false;
            session.limits.maxWaypoints = 0;
            session.referralCode = null;
            // Nobody is signed in any more: the next start opens the sign-in screen.
            authSession().clearUser();
            android.content.Context app = application();
            android.content.Intent start = new android.content.Intent(app, com.lanviren.taxi.passenger.view.PassengerLauncherActivity.class)
                    .setAction(android.content.Intent.ACTION_MAIN)
                    .addCategory(android.content.Intent.CATEGORY_LAUNCHER)
                    .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);
            mainHandler().post(() -> app.startActivity(start));
        });
    }

    /** The device's location state, or null when it is not known. */
    public SharedStorage locationStatus() {
        return deviceState;
    }

    /**
     * The presenter hears the device's state changes from now on; with replayLast it hears the
     * last change at once, if there was one.
     */
    public void addSystemEventListener(boolean replayLast, ScreenPresenter listener) {
        if (!systemEventListeners.contains(listener)) {
            systemEventListeners.add(listener);
        }
        if (replayLast && lastSystemEvent != null) {
            listener.onSystemEvent(lastSystemEvent);
        }
    }

    private final List<Object> observers = new ArrayList<>();

    /** Adds an observer of the app's life (a screen's timers, TripTimerController.lifecycleObserver). */
    public void addObserver(Object observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void removeObserver(Object observer) {
        observers.remove(observer);
    }

    public void removeSystemEventListener(ScreenPresenter listener) {
        systemEventListeners.remove(listener);
    }

    /** Passes a change of the device's state to the presenters that listen. */
    public void dispatchSystemEvent(SystemEvent event) {
        lastSystemEvent = event;
        for (ScreenPresenter listener : new ArrayList<>(systemEventListeners)) {
            listener.onSystemEvent(event);
        }
    }
}
