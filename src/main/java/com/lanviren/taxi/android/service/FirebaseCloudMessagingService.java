package com.lanviren.taxi.android.service;

import app.coroutine.UiCallback;
import app.dispatch5.DispatchTask;
import app.dns.UrlManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lanviren.taxi.android.application.PassengerApplication;

import configstore.ConfigStore;

import push.PushTokenStore;

/** The app's push messaging service: the push service's messages and new tokens come to it. */
public class FirebaseCloudMessagingService extends FirebaseMessagingService {
    /**
     * The data entry of a push that carries fallback server urls, in the form of the remote
     * config's fallback_server_urls_v2.
     */
    public static final String FALLBACK_URLS = "fallback_server_urls_v2";

    /** Gives the backend the new token; it is sent only when it differs from the one saved (DispatchTask 5). */
    @Override
    public void onNewToken(String token) {
        new DispatchTask(new PushTokenStore(), this, token, 5).run();
    }

    /**
     * Logs the message's receipt and delay (UiCallback 13); the fallback server urls it carries
     * are kept as the push urls (fallbackUrlsFromPushV2) and the url manager takes them at once.
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {
        new UiCallback(message, 13).invoke(FirebaseAnalytics.getInstance(this));
        String urls = message.getData().get(FALLBACK_URLS);
        if (urls != null) {
            UrlManager urlManager = ((PassengerApplication) getApplication()).getUrlManager();
            ((ConfigStore) urlManager.context.config).putString("fallbackUrlsFromPushV2", urls);
            urlManager.currentUrls = urlManager.context.loadFallbackUrls();
            urlManager.requestScan();
        }
    }
}
