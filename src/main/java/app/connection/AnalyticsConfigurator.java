/*
 * Pushes two remote config values into the analytics component and, for one of them, into device
 * info. attach takes the config repository, the analytics component and the device info provider,
 * subscribes to config updates, and applies the current values right away so they take effect
 * without waiting for an update. applyAnalyticsConfig reads the values and must only run after
 * attach has set config and analytics. detach disposes the subscription and drops the device info
 * provider, so later applies leave device attributes alone.
 */
package app.connection;

import app.dagger.AppComponent;

import app.recaptcha2.CaptchaComponent;
import app.recaptcha2.RemoteConfigService;

import app.device.DeviceInfoProvider;

import app.events.handlers.RxActionConsumer;

import remoteconfig.RemoteConfigRepository;
import remoteconfig.BooleanParser;

import platform.RecaptchaPlatform;

import context.AppContext;

import plugin.Plugin;

import app.common.StringUtils;

import disposal.JobIdentity;

import app.util.Logger;

import app.inject.Provider;

import io.reactivex.rxjava3.disposables.Disposable;

public final class AnalyticsConfigurator implements Plugin {
    public CaptchaComponent analytics;
    public RemoteConfigRepository config;
    public Disposable subscription;
    public DeviceInfoProvider store;

    @Override
    public final void attach(AppContext target) {
        AppComponent dependencies = (AppComponent) target.session.component.appComponent;
        RemoteConfigRepository configService = (RemoteConfigRepository) dependencies.configProvider.get();
        Logger.checkNotNull(configService);
        this.config = configService;
        CaptchaComponent captcha = (CaptchaComponent) dependencies.analyticsProvider.get();
        Logger.checkNotNull(captcha);
        this.analytics = captcha;
        DeviceInfoProvider deviceInfoProvider = (DeviceInfoProvider) target.providers.deviceInfo.get();
        this.store = deviceInfoProvider;
        this.subscription = this.config.updates.subscribe(new RxActionConsumer(this, 1));
        applyAnalyticsConfig();
    }

    @Override
    public final void detach(AppContext target) {
        JobIdentity.dispose(this.subscription);
        this.store = null;
    }

    /**
     * Reads both keys on each call and writes only what differs or is needed.
     */
    public final void applyAnalyticsConfig() {
        boolean performanceEnabled = BooleanParser.parse(this.config.source.service.getString("enable_performance_analytics"));
        CaptchaComponent captcha = this.analytics;
        // Throws NullPointerException here if attach has not set analytics yet.
        captcha.getClass();
        try {
            // The flag and the platform are touched only on a change, so repeated updates with the
            // same value cost nothing; any failure is logged rather than stopping the group update
            // below.
            if (captcha.performanceEnabled != performanceEnabled) {
                captcha.performanceEnabled = performanceEnabled;
                RecaptchaPlatform b = captcha.platform;
                if (b != null) {
                    b.setEnabled(performanceEnabled);
                }
            }
        } catch (Throwable t) {
            captcha.log.error(t);
        }
        String group = StringUtils.normalize(this.config.source.service.getString("dev_analytics_group"));
        // A null group, after normalizing, removes the analytics attribute.
        if (group != null) {
            captcha.attributes.put("dev_analytics_group", group);
        } else {
            captcha.attributes.remove("dev_analytics_group");
        }
        DeviceInfoProvider deviceInfoProvider = this.store;
        // Device info is only ever given a non-null group; a removal is not passed on to it, and
        // after detach the provider is null so this step is skipped.
        if (deviceInfoProvider != null && group != null) {
            deviceInfoProvider.setAttribute("dev_analytics_group", group);
        }
    }
}
