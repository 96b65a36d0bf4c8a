package com.lanviren.taxi.android.service;

import static org.junit.Assert.assertEquals;

import app.dns.UrlManager;

import backend.BackendServer;

import com.google.firebase.messaging.RemoteMessage;
import com.lanviren.taxi.android.application.PassengerApplication;

import java.util.List;
import java.util.stream.Collectors;

import model.ServerUrl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import urls.DefaultUrls;

@RunWith(RobolectricTestRunner.class)
public class FirebaseCloudMessagingServiceTest {
    private final String[] builtIn = DefaultUrls.URLS;

    @After
    public void restoreTheUrlSetting() {
        DefaultUrls.URLS = builtIn;
    }

    @Test
    public void eachNewTokenGoesToTheBackend() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            FirebaseCloudMessagingService service =
                    Robolectric.buildService(FirebaseCloudMessagingService.class).create().get();

            service.onNewToken("token-1");
            service.onNewToken("token-2");

            assertEquals(List.of("com.firebase.push:token-1", "com.firebase.push:token-2"),
                    List.copyOf(backend.pushTokens));
        }
    }

    @Test
    public void aPushsFallbackUrlsReachTheUrlPool() {
        DefaultUrls.URLS = DefaultUrls.fromSetting("https://built-in.example:8443");
        FirebaseCloudMessagingService service =
                Robolectric.buildService(FirebaseCloudMessagingService.class).create().get();

        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("fallback_server_urls_v2",
                        "[{\"scheme\": \"https\", \"host\": \"push.example\", \"port\": \"443\"}]")
                .build());

        UrlManager manager = ((PassengerApplication) RuntimeEnvironment.getApplication()).getUrlManager();
        List<String> urls = ((List<ServerUrl>) (List) manager.selectUrls()).stream()
                .map(ServerUrl::toDisplayString).collect(Collectors.toList());
        assertEquals(List.of("https://push.example:443"), urls);
    }
}
