package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import backend.BackendServer;

import app.order.AccountConfig;

import com.lanviren.taxi.android.application.PassengerApplication;
import com.lanviren.taxi.android.presentation.auth.AuthActivity;
import com.lanviren.taxi.android.presentation.view.IdentityCodeActivity;
import com.lanviren.taxi.android.presentation.view.UserInfoActivity;
import com.lanviren.taxi.passenger.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import session.FirebaseSession;

import urls.DefaultUrls;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
public class PassengerStartTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final String[] builtIn = DefaultUrls.URLS;

    @After
    public void restoreTheUrlSetting() {
        DefaultUrls.URLS = builtIn;
    }

    @Test
    public void aSignedOutStartSignsInAndGoesOnToTheMainScreen() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            try (ActivityController<PassengerLauncherActivity> launcher =
                         Robolectric.buildActivity(PassengerLauncherActivity.class, launch).setup()) {
                // Nobody is signed in: the start's sign-in step opens the sign-in screen.
                Intent signIn = shadowOf(app).getNextStartedActivity();
                assertEquals(AuthActivity.class.getName(), signIn.getComponent().getClassName());
                assertFalse(launcher.get().isFinishing());
                try (ActivityController<AuthActivity> auth = Robolectric.buildActivity(AuthActivity.class, signIn).setup()) {
                    ((EditText) auth.get().findViewById(R.id.auth_input_phone_field)).setText("2015550123");
                    auth.get().findViewById(R.id.auth_button_signup).performClick();
                    ShadowLooper.idleMainLooper();
                    Intent firstCodeStep = shadowOf(app).getNextStartedActivity();
                    assertEquals(IdentityCodeActivity.class.getName(), firstCodeStep.getComponent().getClassName());
                    ActivityController<IdentityCodeActivity> firstCode =
                            Robolectric.buildActivity(IdentityCodeActivity.class, firstCodeStep).setup();
                    // Back leaves the code step; the sign-in screen stays.
                    firstCode.get().getOnBackPressedDispatcher().onBackPressed();
                    assertTrue(firstCode.get().isFinishing());
                    assertFalse(auth.get().isFinishing());
                    firstCode.pause().stop().destroy();
                    // The code is asked for again and its step opens anew.
                    auth.get().findViewById(R.id.auth_button_signup).performClick();
                    ShadowLooper.idleMainLooper();
                    Intent codeStep = shadowOf(app).getNextStartedActivity();
                    assertEquals(IdentityCodeActivity.class.getName(), codeStep.getComponent().getClassName());
                    try (ActivityController<IdentityCodeActivity> code =
                                 Robolectric.buildActivity(IdentityCodeActivity.class, codeStep).setup()) {
                        EditText input = code.get().findViewById(R.id.identity_code_input);
                        input.setText(backend.accounts.get("+12015550123").code);
                        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
                        ShadowLooper.idleMainLooper();
                        assertTrue(auth.get().isFinishing());
                        // The signed-in start goes on to the main screen, in the launcher's place.
                        Intent main = shadowOf(app).getNextStartedActivity();
                        assertEquals(PassengerMainActivity.class.getName(), main.getComponent().getClassName());
                        assertTrue(launcher.get().isFinishing());
                    }
                }
            }
        }
    }

    @Test
    public void aNumberTheBackendRefusesStaysOnTheSignInScreenWithItsReason() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            backend.refusedAddresses.add("+12015550123");
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            try (ActivityController<PassengerLauncherActivity> launcher =
                         Robolectric.buildActivity(PassengerLauncherActivity.class, launch).setup();
                 ActivityController<AuthActivity> auth =
                         Robolectric.buildActivity(AuthActivity.class, shadowOf(app).getNextStartedActivity()).setup()) {
                ((EditText) auth.get().findViewById(R.id.auth_input_phone_field)).setText("2015550123");
                auth.get().findViewById(R.id.auth_button_signup).performClick();
                ShadowLooper.idleMainLooper();
                // The backend answered REFUSED (INVALID_CONTACT): no code screen, the reason under the number.
                assertEquals("Enter a valid phone number",
                        ((android.widget.TextView) auth.get().findViewById(R.id.auth_input_phone_error)).getText().toString());
                assertEquals(null, shadowOf(app).getNextStartedActivity());
                assertFalse(auth.get().isFinishing());
                assertEquals(null, backend.accounts.get("+12015550123"));
            }
        }
    }

    @Test
    public void aFirstSignInShowsTheStatusPageAndTellsTheBackend() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            // The server has not recorded the first sign-in of its accounts.
            backend.firstSignIn = false;
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            try (ActivityController<PassengerLauncherActivity> launcher =
                         Robolectric.buildActivity(PassengerLauncherActivity.class, launch).setup();
                 ActivityController<AuthActivity> auth =
                         Robolectric.buildActivity(AuthActivity.class, shadowOf(app).getNextStartedActivity()).setup()) {
                ((EditText) auth.get().findViewById(R.id.auth_input_phone_field)).setText("2015550123");
                auth.get().findViewById(R.id.auth_button_signup).performClick();
                ShadowLooper.idleMainLooper();
                try (ActivityController<IdentityCodeActivity> code =
                             Robolectric.buildActivity(IdentityCodeActivity.class, shadowOf(app).getNextStartedActivity()).setup()) {
                    EditText input = code.get().findViewById(R.id.identity_code_input);
                    input.setText(backend.accounts.get("+12015550123").code);
                    input.onEditorAction(EditorInfo.IME_ACTION_DONE);
                    ShadowLooper.idleMainLooper();
                }
                // Signed in: the sign-in status page shows while the backend is told of the first sign-in.
                Intent statusPage = shadowOf(app).getNextStartedActivity();
                assertEquals(com.lanviren.taxi.android.presentation.view.SignInStatusActivity.class.getName(),
                        statusPage.getComponent().getClassName());
                try (ActivityController<com.lanviren.taxi.android.presentation.view.SignInStatusActivity> status =
                             Robolectric.buildActivity(com.lanviren.taxi.android.presentation.view.SignInStatusActivity.class, statusPage).setup()) {
                    assertEquals("Completing your sign-in…",
                            ((android.widget.TextView) status.get().findViewById(R.id.sign_in_status_title)).getText().toString());
                    // The page closes by itself: it shows no Continue or Back that would do nothing.
                    assertEquals(android.view.View.GONE, status.get().findViewById(R.id.sign_in_status_primary).getVisibility());
                    assertEquals(android.view.View.GONE, status.get().findViewById(R.id.sign_in_status_secondary).getVisibility());
                    testsupport.MainLooper.await(() -> backend.accounts.get("+12015550123").firstSignInCompleted);
                    assertFalse(status.get().isFinishing());
                    // Two seconds on, the page closes and the main screen opens in the launcher's place.
                    testsupport.MainLooper.await(() -> {
                        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
                        return status.get().isFinishing();
                    });
                    assertEquals(PassengerMainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
                    assertTrue(launcher.get().isFinishing());
                }
            }
        }
    }

    @Test
    public void continueWithGoogleWithNoGoogleAccountLeavesThePhoneSignInUsable() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            try (ActivityController<PassengerLauncherActivity> launcher =
                         Robolectric.buildActivity(PassengerLauncherActivity.class, launch).setup();
                 ActivityController<AuthActivity> auth =
                         Robolectric.buildActivity(AuthActivity.class, shadowOf(app).getNextStartedActivity()).setup()) {
                // The number with Send code, and Google; no phone, e-mail or create-account buttons that the sign-in ignores.
                for (int ignored : new int[] {R.id.auth_button_phone, R.id.auth_button_email, R.id.auth_button_createaccount}) {
                    assertEquals(android.view.View.GONE, auth.get().findViewById(ignored).getVisibility());
                }
                // The device has no Google account: the Google sign-in ends without one.
                auth.get().findViewById(R.id.auth_button_google).performClick();
                ShadowLooper.idleMainLooper();
                ((EditText) auth.get().findViewById(R.id.auth_input_phone_field)).setText("2015550123");
                assertTrue(auth.get().findViewById(R.id.auth_button_signup).isEnabled());

                auth.get().findViewById(R.id.auth_button_signup).performClick();
                ShadowLooper.idleMainLooper();
                assertEquals(IdentityCodeActivity.class.getName(),
                        shadowOf(app).getNextStartedActivity().getComponent().getClassName());
                assertTrue(backend.accounts.get("+12015550123").code != null);
            }
        }
    }

    @Test
    public void backFromTheSignInScreenLeavesTheApp() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            try (ActivityController<PassengerLauncherActivity> launcher =
                         Robolectric.buildActivity(PassengerLauncherActivity.class, launch).setup()) {
                Intent signIn = shadowOf(app).getNextStartedActivity();
                try (ActivityController<AuthActivity> auth = Robolectric.buildActivity(AuthActivity.class, signIn).setup()) {
                    // Back closes the start's sign-in flow: the sign-in screen and the launcher close.
                    auth.get().getOnBackPressedDispatcher().onBackPressed();
                    assertTrue(auth.get().isFinishing());
                    assertTrue(launcher.get().isFinishing());
                    assertEquals(null, shadowOf(app).getNextStartedActivity());
                }
            }
        }
    }

    @Test
    public void aSignedInStartTakesThePassengersProfileAndOwnSettingsFromTheBackend() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            backend.keepAccount("+442071838750").sosPhone = "+442071838700";
            BackendServer.Account kept = backend.keepAccount("+12015550123");
            kept.name = "Anna Petrova";
            kept.sosPhone = "+12015550199";
            FirebaseSession session = ((PassengerApplication) app).getBackendSession();
            try (ActivityController<PassengerMainActivity> main =
                         Robolectric.buildActivity(PassengerMainActivity.class).setup()) {
                // The main screen's settings query answers with the signed-in account's own settings and profile.
                assertEquals("+12015550199", ((AccountConfig) session.config).sosPhone);
                assertEquals("+12015550123", session.account.phone);
                try (ActivityController<UserInfoActivity> userInfo =
                             Robolectric.buildActivity(UserInfoActivity.class).setup()) {
                    // The personal info shows the account's name (the field that ViewValueMapper 14 reads).
                    assertEquals("Anna Petrova",
                            ((EditText) userInfo.get().findViewById(R.id.user_info_email)).getText().toString());
                }
            }
        }
    }
}
