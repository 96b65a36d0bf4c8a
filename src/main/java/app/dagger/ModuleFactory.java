package app.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import analytics.AnalyticsTracker;

import androidx.core.content.ContextCompat;

import app.bootstrap.PreferenceStore;
import app.icons.IconRegistry;
import app.inject.Provider;
import app.inject.ValueProvider;
import app.instance.AppInstance;
import app.modules.ModuleSource;
import app.recaptcha.RecaptchaClient;
import app.recaptcha2.RemoteConfigService;
import app.storage.SharedStorage;
import app.strings.Strings;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;

import registry.ComponentRegistry;

import remoteconfig.RemoteConfigRepository;
import remoteconfig.RemoteConfigSource;

import resources.ImageProvider;

import settings.AppSettings;

/**
 * One binding of the root app graph's module, chosen by kind, made from the application instance
 * that the source provider gives. Kinds the graph's accessors do not read have no binding here.
 */
public final class ModuleFactory implements ValueProvider {
    /** The name of the app's preferences file. */
    public static final String PREFERENCES = "passenger";

    public final ModuleSource module;
    public final Provider source;
    public final int kind;

    public ModuleFactory(ModuleSource module, Provider source, int kind) {
        this.module = module;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 8:
                // The app's settings, kept in the app's preferences.
                return new AppSettings(new PreferenceStore(preferences(context())), context());
            case 10:
                // The icons of the app's screens.
                return new IconRegistry(new ImageProvider(context()));
            case 12:
                return new RecaptchaClient();
            case 13:
                // The texts of the app's screens.
                return new Strings(context());
            case 14:
                // The scheduler of the main thread.
                return mainThread(context());
            case 17:
                return context();
            case 18:
                // The analytics of the app's screens: their events go through AnalyticsTracker.track.
                return new AnalyticsTracker() {
                };
            case 20:
                // The app's backend message client (the geo client that the session keys' state
                // follows); it is made on the route source, which it does not read.
                return new messaging.MessageClient();
            case 21:
                return new ComponentRegistry();
            case 27:
                // The application's context, which the screens inflate their views with.
                return context();
            case 5:
            case 28:
                // The app's remote config (the application's): the built-in defaults until a fetch brings others.
                return app().getRemoteConfig();
            case 0:
            case 29:
                // The app's config store (the application's).
                return app().getConfigStore();
            case 30:
                // The device's state as the app shares it (VPN, location services): the application's.
                return app().getSharedStorage();
            case 24:
                // The app's performance traces, which the analytics plugin switches: the application's.
                return app().getPerformance();
            default:
                throw new IllegalStateException("The app module has no binding " + kind);
        }
    }

    private com.lanviren.taxi.android.application.PassengerApplication app() {
        return (com.lanviren.taxi.android.application.PassengerApplication) context();
    }

    private Context context() {
        return ((AppInstance) source.get()).context;
    }

    /** The app's preferences file. */
    public static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** A scheduler that runs its work on the main thread. */
    public static Scheduler mainThread(Context context) {
        return Schedulers.from(ContextCompat.getMainExecutor(context));
    }
}
