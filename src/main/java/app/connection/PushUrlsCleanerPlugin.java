/*
 * Runs a push URL cleanup once at attach when a remote config flag reads true. attach takes the
 * config repository and preferences store, subscribes to only the first config update, and calls
 * cleanPushUrls at once. The started flag makes attach and detach idempotent, so a second attach
 * does not resubscribe and a second detach does nothing.
 */
package app.connection;

import app.dispatch2.RunnableTask;

import app.functions.SwitchFunction;

import app.core2.TagLogger;

import configstore.ConfigStore;

import app.events.handlers.RxActionConsumer;

import remoteconfig.RemoteConfigRepository;

import app.dagger.AppComponent;

import context.AppContext;

import plugin.Plugin;

import disposal.JobIdentity;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtMaybe;

import app.util.Logger;

public final class PushUrlsCleanerPlugin implements Plugin {
    public final TagLogger log = TagLogger.forClass(PushUrlsCleanerPlugin.class);
    public boolean started;
    public Disposable subscription;
    public RemoteConfigRepository settings;
    public ConfigStore storage;

    @Override
    public final void attach(AppContext target) {
        // A repeated attach while started is ignored.
        if (!this.started) {
            this.started = true;
            AppComponent dependencies = (AppComponent) target.session.component.appComponent;
            RemoteConfigRepository configService = (RemoteConfigRepository) dependencies.configProvider.get();
            Logger.checkNotNull(configService);
            this.settings = configService;
            ConfigStore configurationStorage = (ConfigStore) dependencies.prefsProvider.get();
            Logger.checkNotNull(configurationStorage);
            this.storage = configurationStorage;
            // Element 0 only, so at most the first config update reaches the consumer, after which
            // the subscription completes.
            this.subscription = new ObservableElementAtMaybe(this.settings.updates, 0).subscribe(new RxActionConsumer(this, 2));
            cleanPushUrls();
        }
    }

    @Override
    public final void detach(AppContext target) {
        if (this.started) {
            this.started = false;
            JobIdentity.dispose(this.subscription);
        }
    }

    /**
     * The flag getter and cleanup task are built on each call; the cleanup runs only when the
     * value is non-null and parses as true.
     */
    public final void cleanPushUrls() {
        SwitchFunction switchPushUrlsFlagGetter = new SwitchFunction(6);
        RunnableTask cleanAllPushUrls = new RunnableTask(this, 16);
        try {
            String currentValue = (String) switchPushUrlsFlagGetter.apply(this.settings);
            // Boolean.parseBoolean ignores case, so "TRUE" also passes; null, empty or any other
            // text skips the cleanup.
            if (currentValue != null && Boolean.parseBoolean(currentValue)) {
                cleanAllPushUrls.run();
            }
        } catch (Throwable e) {
            TagLogger tagLogger = this.log;
            RuntimeException runtimeException = new RuntimeException("Error in Push Urls Cleaner Plugin.", e);
            tagLogger.error(runtimeException);
        }
    }
}
