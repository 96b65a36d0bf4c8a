package app.recaptcha2;

import app.inject.Provider;

/**
 * The services of the connection component, each behind a provider: the http client for plain
 * requests, analytics, performance traces and remote config.
 */
public final class ComponentRegistry {
    public final Provider requestClientProvider;
    public final Provider analyticsProvider;
    public final Provider performanceTracerProvider;
    public final Provider remoteConfigProvider;

    public ComponentRegistry(Provider requestClientProvider, Provider analyticsProvider,
            Provider performanceTracerProvider, Provider remoteConfigProvider) {
        this.requestClientProvider = requestClientProvider;
        this.analyticsProvider = analyticsProvider;
        this.performanceTracerProvider = performanceTracerProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }
}
