package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.recaptcha2.RemoteConfigService;

import backend.BackendServer;

import com.lanviren.taxi.android.application.PassengerApplication;
import com.lanviren.taxi.android.presentation.auth.AuthActivity;
import com.lanviren.taxi.android.presentation.view.CustomIntegrationActivity;
import com.lanviren.taxi.android.presentation.view.IdentityCodeActivity;
import com.lanviren.taxi.passenger.R;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import testsupport.MainLooper;

import urls.DefaultUrls;

/** The app's background services as the app runs them from its start: server urls, remote config, push navigation. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
public class PassengerBackgroundServicesTest {
    private static final String PHONE = "+12015550123";
    private final PassengerApplication app = (PassengerApplication) RuntimeEnvironment.getApplication();
    private final String[] builtIn = DefaultUrls.URLS;

    @After
    public void restoreTheUrlSetting() {
        DefaultUrls.URLS = builtIn;
    }

    /** The launcher, opened from the home screen, opens the sign-in screen (nobody is signed in). */
    private ActivityController<AuthActivity> openSignIn() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(PassengerLauncherActivity.class, launch).setup();
        Intent signIn = shadowOf(app).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), signIn.getComponent().getClassName());
        return Robolectric.buildActivity(AuthActivity.class, signIn).setup();
    }

    /** Types the number and taps for a code; once the code step opens, goes back from it to the sign-in screen. */
    private void requestCode(AuthActivity auth) throws InterruptedException {
        ((EditText) auth.findViewById(R.id.auth_input_phone_field)).setText("2015550123");
        auth.findViewById(R.id.auth_button_signup).performClick();
        Intent[] next = new Intent[1];
        MainLooper.await(() -> (next[0] = shadowOf((Application) app).getNextStartedActivity()) != null);
        assertEquals(IdentityCodeActivity.class.getName(), next[0].getComponent().getClassName());
        ActivityController<IdentityCodeActivity> code = Robolectric.buildActivity(IdentityCodeActivity.class, next[0]).setup();
        code.get().getOnBackPressedDispatcher().onBackPressed();
        code.pause().stop().destroy();
    }

    /** The config service publishes a value, and the app's scheduler fetches once the values in use are 13 h old. */
    private void publishAndLetTheFetchComeDue(String key, String value) {
        RemoteConfigService config = (RemoteConfigService) app.getRemoteConfig().source.service;
        config.published.put(key, value);
        config.lastFetchTime = System.currentTimeMillis() - Duration.ofHours(13).toMillis();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(12).plusMinutes(1));
        assertEquals(value, config.getString(key));
    }

    private static String fallbackUrls(BackendServer backend) {
        String[] hostPort = backend.url().substring("http://".length()).split(":");
        return "[{\"scheme\": \"http\", \"host\": \"" + hostPort[0] + "\", \"port\": \"" + hostPort[1] + "\"}]";
    }

    @Test
    public void theRemoteConfigsFallbackUrlsTakeTheCodeRequestsAfterTheFirstConnection() throws Exception {
        try (BackendServer builtInServer = BackendServer.start(); BackendServer fallback = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(builtInServer.url());
            try (ActivityController<AuthActivity> auth = openSignIn()) {
                requestCode(auth.get());
                assertEquals(1, builtInServer.accounts.get(PHONE).codeRequests);

                // The remote config brings fallback urls: the default merge takes them in the built-in url's place.
                publishAndLetTheFetchComeDue("fallback_server_urls_v2", fallbackUrls(fallback));
                requestCode(auth.get());
                assertEquals(1, fallback.accounts.get(PHONE).codeRequests);
                assertEquals(1, builtInServer.accounts.get(PHONE).codeRequests);
            }
        }
    }

    @Test
    public void afterADeadUrlTheUrlConnectedToIsTriedFirst() throws Exception {
        // A server that hangs up on every connection, counting them.
        try (ServerSocket dead = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
             BackendServer backend = BackendServer.start()) {
            AtomicInteger tries = new AtomicInteger();
            Thread hangUp = new Thread(() -> {
                while (!dead.isClosed()) {
                    try (Socket socket = dead.accept()) {
                        tries.incrementAndGet();
                    } catch (IOException closed) {
                        return;
                    }
                }
            });
            hangUp.start();
            DefaultUrls.URLS = DefaultUrls.fromSetting("http://127.0.0.1:" + dead.getLocalPort() + "," + backend.url());
            try (ActivityController<AuthActivity> auth = openSignIn()) {
                requestCode(auth.get());
                int triedBeforeConnecting = tries.get();
                assertEquals(1, backend.accounts.get(PHONE).codeRequests);

                requestCode(auth.get());
                assertEquals(2, backend.accounts.get(PHONE).codeRequests);
                assertEquals(triedBeforeConnecting, tries.get());
            }
        }
    }

    @Test
    public void aFetchThatBroughtValuesLetsTheNextDueFetchBringNewOnes() throws Exception {
        try (BackendServer first = BackendServer.start(); BackendServer second = BackendServer.start()) {
            try (ActivityController<AuthActivity> auth = openSignIn()) {
                publishAndLetTheFetchComeDue("fallback_server_urls_v2", fallbackUrls(first));
                requestCode(auth.get());
                assertEquals(1, first.accounts.get(PHONE).codeRequests);

                // Twelve hours on, the config service names another server: the next fetch brings it.
                publishAndLetTheFetchComeDue("fallback_server_urls_v2", fallbackUrls(second));
                requestCode(auth.get());
                assertEquals(1, second.accounts.get(PHONE).codeRequests);
            }
        }
    }

    /** Signs in from the launcher opened with the intent (the number, then the code the backend sent); gives the main screen started. */
    private Intent signInFrom(Intent launch, BackendServer backend) throws InterruptedException {
        Robolectric.buildActivity(PassengerLauncherActivity.class, launch).setup();
        ActivityController<AuthActivity> auth =
                Robolectric.buildActivity(AuthActivity.class, shadowOf((Application) app).getNextStartedActivity()).setup();
        ((EditText) auth.get().findViewById(R.id.auth_input_phone_field)).setText("2015550123");
        auth.get().findViewById(R.id.auth_button_signup).performClick();
        Intent[] next = new Intent[1];
        MainLooper.await(() -> (next[0] = shadowOf((Application) app).getNextStartedActivity()) != null);
        EditText code = Robolectric.buildActivity(IdentityCodeActivity.class, next[0]).setup().get().findViewById(R.id.identity_code_input);
        code.setText(backend.accounts.get(PHONE).code);
        code.onEditorAction(EditorInfo.IME_ACTION_DONE);
        MainLooper.await(() -> (next[0] = shadowOf((Application) app).getNextStartedActivity()) != null);
        assertEquals(PassengerMainActivity.class.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    @Test
    public void aDeliveryNotificationOpensTheDeliveryPageOnceSignedIn() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            // The notification's tap opens the launcher with the notification's data as extras.
            Intent notification = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                    .putExtra("DeliveryUrl", "https://delivery.example/orders/7").putExtra("order_id", "7");
            try (ActivityController<PassengerMainActivity> main =
                         Robolectric.buildActivity(PassengerMainActivity.class, signInFrom(notification, backend)).setup()) {
                shadowOf(Looper.getMainLooper()).idle();
                Intent page = shadowOf(main.get()).getNextStartedActivity();
                assertEquals(CustomIntegrationActivity.class.getName(), page.getComponent().getClassName());
                // The page shows the link it was opened with: its address and its page in the web view.
                CustomIntegrationActivity shown = Robolectric.buildActivity(CustomIntegrationActivity.class, page).setup().get();
                assertEquals("https://delivery.example/orders/7",
                        ((TextView) shown.findViewById(R.id.custom_integration_section)).getText().toString());
                assertEquals("https://delivery.example/orders/7",
                        shadowOf((WebView) shown.findViewById(R.id.custom_integration_webView)).getLastLoadedUrl());
            }
        }
    }

    @Test
    public void aWalletNotificationOpensItsPaymentOnceSignedIn() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            Intent notification = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                    .putExtra("NAVIGATION_INFO_TYPE", "NAVIGATE_TO_WALLET_TYPE").putExtra("NAVIGATE_TO_WALLET_ID_KEY", "41")
                    .putExtra("NAVIGATE_TO_WALLET_API_PAYMENT_TYPE", "GOPAY").putExtra("NAVIGATE_TO_WALLET_MONEY_AMOUNT", "25.00")
                    .putExtra("NAVIGATE_TO_WALLET_PAYMENT_ORDER_KEY", "key-41");
            try (ActivityController<PassengerMainActivity> main =
                         Robolectric.buildActivity(PassengerMainActivity.class, signInFrom(notification, backend)).setup()) {
                shadowOf(Looper.getMainLooper()).idle();
                Intent wallet = shadowOf(main.get()).getNextStartedActivity();
                assertEquals(CustomerWalletActivity.class.getName(), wallet.getComponent().getClassName());
                CustomerWalletActivity shown = Robolectric.buildActivity(CustomerWalletActivity.class, wallet).setup().get();
                // The wallet shows the processing of the payment the notification names, in its wallet (GoPay).
                MainLooper.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
                android.app.AlertDialog link = ShadowAlertDialog.getLatestAlertDialog();
                assertTrue(link.isShowing());
                assertEquals("Link GoPay", shadowOf(link).getTitle().toString());
                assertEquals(app.getString(R.string.message_wallet_message), shadowOf(link).getMessage().toString());
                // Continue closes the processing dialog (the presenter's HIDE_PAYMENT_PROCESSING_DIALOG); the wallet stays.
                Button proceed = link.getButton(DialogInterface.BUTTON_POSITIVE);
                assertEquals("Continue", proceed.getText().toString());
                proceed.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                assertFalse(link.isShowing());
                assertSame(link, ShadowAlertDialog.getLatestAlertDialog());
                assertFalse(shown.isFinishing());
            }
        }
    }

    @Test
    public void aPromotionNotificationOpensThePromotionsOnceSignedIn() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            Intent notification = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                    .putExtra("promo", "SPRING");
            try (ActivityController<PassengerMainActivity> main =
                         Robolectric.buildActivity(PassengerMainActivity.class, signInFrom(notification, backend)).setup()) {
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(CustomerPromotionsActivity.class.getName(),
                        shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
            }
        }
    }

    @Test
    public void aCodeRequestThatNoServerAnswersSaysSoUnderTheNumber() throws Exception {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        DefaultUrls.URLS = DefaultUrls.fromSetting("http://127.0.0.1:" + closedPort);
        try (ActivityController<AuthActivity> auth = openSignIn()) {
            ((EditText) auth.get().findViewById(R.id.auth_input_phone_field)).setText("2015550123");
            auth.get().findViewById(R.id.auth_button_signup).performClick();
            TextView error = auth.get().findViewById(R.id.auth_input_phone_error);
            MainLooper.await(() -> error.getText().length() > 0);
            assertEquals(app.getString(R.string.auth_connection_error), error.getText().toString());
            assertNull(shadowOf((Application) app).getNextStartedActivity());
        }
    }
}
