package app.services;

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

    /** Runs work on the app's main thread. */
    public android.os.Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());
        }
        return mainHandler;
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
