package app.recaptcha2;

import android.content.Context;

import app.inject.Provider;

import io.reactivex.rxjava3.core.Observable;

/**
 * The services of the connection component, each behind a provider: the http client for plain
 * requests, analytics, performance traces and remote config; and the component's module, which
 * holds the application context, the activity events and the providers of the config store and
 * the app's lifecycle.
 */
public final class ComponentRegistry {
    /** The component's module: what the component is built from (the names are the ones the factories read). */
    public static final class ContextModule {
        /** The application context. */
        public final Context a;
        /** The activity lifecycle events. */
        public final Observable<?> b;
        /** The provider of the config store. */
        public final Provider c;
        /** The provider of the app's lifecycle. */
        public final Provider d;

        public ContextModule(Context a, Observable<?> b, Provider c, Provider d) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
        }
    }

    public final Provider requestClientProvider;
    public final Provider analyticsProvider;
    public final Provider performanceTracerProvider;
    public final Provider remoteConfigProvider;
    public final ContextModule contextHolder;
    public final Provider configStore;
    /** The providers of the shared storage, the sync tag and key and the app's information; set with the graph. */
    public Provider sharedStorage;
    public Provider tag;
    public Provider key;
    public Provider appInfoProvider;

    public ComponentRegistry(Provider requestClientProvider, Provider analyticsProvider,
            Provider performanceTracerProvider, Provider remoteConfigProvider,
            ContextModule contextHolder, Provider configStore) {
        this.requestClientProvider = requestClientProvider;
        this.analyticsProvider = analyticsProvider;
        this.performanceTracerProvider = performanceTracerProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.contextHolder = contextHolder;
        this.configStore = configStore;
    }
}
