package com.lanviren.taxi.android.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import api.AccountSettingsMessage;

import app.dns.UrlManager;
import app.recaptcha2.RemoteConfigService;
import app.tracking.SingletonHolder;

import com.google.firebase.messaging.RemoteMessage;
import com.lanviren.taxi.android.service.FirebaseCloudMessagingService;

import java.time.Duration;
import java.util.List;
import java.util.TimeZone;

import model.ServerUrl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import orders.OrderState;

import urls.DefaultUrls;

/** The application's plugins, attached as the app starts, each doing its job. */
@RunWith(RobolectricTestRunner.class)
public class PassengerApplicationPluginsTest {
    private final String[] builtIn = DefaultUrls.URLS;
    private final PassengerApplication app = (PassengerApplication) RuntimeEnvironment.getApplication();

    @After
    public void restoreTheUrlSetting() {
        DefaultUrls.URLS = builtIn;
    }

    @Test
    public void theUrlManagerIsTheCoreServicePluginsAndPicksTheSettingsUrl() {
        DefaultUrls.URLS = DefaultUrls.fromSetting("https://built-in.example:8443");
        UrlManager manager = app.getUrlManager();

        assertSame(UrlManager.instance, manager);
        assertTrue(app.getAppContext().registry.entries.contains(manager));
        assertSame(app.getRemoteConfig(), manager.urlSource);
        assertEquals("built-in.example", ((ServerUrl) manager.selectUrls().getFirst()).host);
    }

    @Test
    public void theRemoteConfigIsFetchedAtStartAndAgainOnlyOnceItsValuesAre12HoursOld() {
        RemoteConfigService config = (RemoteConfigService) app.getRemoteConfig().source.service;
        long fetched = config.getLastFetchTime();
        assertTrue(fetched > 0);

        // Recent values: the fetch waits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(11));
        assertEquals(fetched, config.getLastFetchTime());

        // Values 13 h old: the fetch due 12 h after the first one runs.
        config.lastFetchTime = System.currentTimeMillis() - Duration.ofHours(13).toMillis();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1).plusMinutes(1));
        assertTrue(config.getLastFetchTime() >= fetched);
    }

    @Test
    public void theSessionPluginsSetTheDevicesAttributesAndKeepFinishedOrders() {
        assertEquals(TimeZone.getDefault().getID(), app.getDeviceInfo().attributes.get("USER_TIME_ZONE_KEY"));

        AccountSettingsMessage settings = new AccountSettingsMessage();
        settings.accountId = "account-1";
        settings.phone = "+442071838750";
        app.getBackendSession().applySettings(settings);
        String hashedPhone = app.getDeviceInfo().userProperties.get("USER_PHONE_KEY");
        assertEquals(16, hashedPhone.length());
        assertFalse(hashedPhone.contains("2071838750"));

        OrderState finished = new OrderState();
        finished.orderId = "order-9";
        finished.status = "FINISHED_PAID";
        app.getBackendSession().applyOrderState(finished);
        assertTrue(app.getConfigStore().getString("finishedOrders").contains("order-9"));
    }

    @Test
    public void aRemoteConfigUpdateWithTheCleanupFlagClearsThePushUrls() {
        DefaultUrls.URLS = DefaultUrls.fromSetting("https://built-in.example:8443");
        Robolectric.buildService(FirebaseCloudMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                        .addData("fallback_server_urls_v2",
                                "[{\"scheme\": \"https\", \"host\": \"push.example\", \"port\": \"443\"}]")
                        .build());
        UrlManager manager = app.getUrlManager();
        assertEquals("push.example", ((ServerUrl) manager.selectUrls().getFirst()).host);

        ((RemoteConfigService) app.getRemoteConfig().source.service).fetched.put("cleanup_fallback_server_urls_push_v2", "true");
        app.getRemoteConfig().updates.onNext(SingletonHolder.INSTANCE);

        assertNull(app.getConfigStore().getString("fallbackUrlsFromPushV2"));
        assertEquals(List.of(), manager.currentUrls);
        assertEquals("built-in.example", ((ServerUrl) manager.selectUrls().getFirst()).host);
    }

    @Test
    public void theAnalyticsFlagsOfTheRemoteConfigReachThePerformanceTracesAndTheDevice() {
        assertFalse(app.getPerformance().performanceEnabled);

        RemoteConfigService config = (RemoteConfigService) app.getRemoteConfig().source.service;
        config.fetched.put("enable_performance_analytics", "true");
        config.fetched.put("dev_analytics_group", "beta");
        app.getRemoteConfig().updates.onNext(SingletonHolder.INSTANCE);

        assertTrue(app.getPerformance().performanceEnabled);
        assertEquals("beta", app.getPerformance().attributes.get("dev_analytics_group"));
        assertEquals("beta", app.getDeviceInfo().attributes.get("dev_analytics_group"));
    }
}
