package com.lanviren.taxi.android.presentation.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import api.VerificationChannel;

import app.order.AccountSettings;

import backend.BackendServer;

import com.lanviren.taxi.android.application.PassengerApplication;
import com.lanviren.taxi.android.presentation.view.IdentityCodeActivity;
import com.lanviren.taxi.android.presentation.view.RegionPickerActivity;
import com.lanviren.taxi.passenger.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import session.FirebaseSession;

import urls.DefaultUrls;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
public class AuthActivityTest {
    private final String[] builtIn = DefaultUrls.URLS;

    @After
    public void restoreTheUrlSetting() {
        DefaultUrls.URLS = builtIn;
    }

    @Test
    public void aTypedPhoneNumberAsksTheBackendForASignInCode() throws Exception {
        try (BackendServer backend = BackendServer.start();
             ActivityController<AuthActivity> controller = Robolectric.buildActivity(AuthActivity.class).setup()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            AuthActivity activity = controller.get();
            Button requestCode = activity.findViewById(R.id.auth_button_signup);
            assertEquals("+1", ((TextView) activity.findViewById(R.id.auth_input_phone_code)).getText().toString());
            assertFalse(requestCode.isEnabled());

            ((EditText) activity.findViewById(R.id.auth_input_phone_field)).setText("2015550123");
            assertEquals("+12015550123", activity.presenter.getLogin());
            assertTrue(requestCode.isEnabled());

            requestCode.performClick();
            ShadowLooper.idleMainLooper();
            // The backend was asked how a code reaches the number (by SMS) and keeps the account with its code.
            BackendServer.Account account = backend.accounts.get("+12015550123");
            assertEquals(VerificationChannel.SERVER_SMS, account.channel);
            assertEquals(6, account.code.length());
        }
    }

    @Test
    public void theCodeScreenSignsInWithTheCodeTheBackendSent() throws Exception {
        try (BackendServer backend = BackendServer.start();
             ActivityController<AuthActivity> controller = Robolectric.buildActivity(AuthActivity.class).setup()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            AuthActivity activity = controller.get();
            ((EditText) activity.findViewById(R.id.auth_input_phone_field)).setText("2015550123");
            activity.findViewById(R.id.auth_button_signup).performClick();
            ShadowLooper.idleMainLooper();
            // The code sent opens the code screen, which shows the code step the sign-in launched.
            Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals(IdentityCodeActivity.class.getName(), started.getComponent().getClassName());
            try (ActivityController<IdentityCodeActivity> codeController =
                         Robolectric.buildActivity(IdentityCodeActivity.class, started).setup()) {
                IdentityCodeActivity codeScreen = codeController.get();
                assertEquals("We sent a code to +12015550123",
                        ((TextView) codeScreen.findViewById(R.id.identity_code_subtitle)).getText().toString());
                EditText input = codeScreen.findViewById(R.id.identity_code_input);
                BackendServer.Account account = backend.accounts.get("+12015550123");
                String code = account.code;

                input.setText(code.equals("000000") ? "111111" : "000000");
                input.onEditorAction(EditorInfo.IME_ACTION_DONE);
                ShadowLooper.idleMainLooper();
                assertEquals("The code does not match",
                        ((TextView) codeScreen.findViewById(R.id.identity_code_state)).getText().toString());
                assertFalse(account.signedIn);

                input.setText(code);
                input.onEditorAction(EditorInfo.IME_ACTION_DONE);
                ShadowLooper.idleMainLooper();
                // The backend took the sign-in; the session takes the passenger's settings and features it answered with,
                // and both sign-in screens close.
                assertTrue(account.signedIn);
                FirebaseSession session = ((PassengerApplication) activity.getApplication()).getBackendSession();
                assertTrue(((AccountSettings) session.config).registered);
                assertTrue(session.features.editAddress);
                assertTrue(codeScreen.isFinishing());
                assertTrue(activity.isFinishing());
            }
        }
    }

    @Test
    public void atTheResendLimitTheCodeScreenSaysNoMoreCodesCanBeSent() throws Exception {
        try (BackendServer backend = BackendServer.start();
             ActivityController<AuthActivity> controller = Robolectric.buildActivity(AuthActivity.class).setup()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            backend.codeRequestLimit = 1;
            AuthActivity activity = controller.get();
            ((EditText) activity.findViewById(R.id.auth_input_phone_field)).setText("2015550123");
            activity.findViewById(R.id.auth_button_signup).performClick();
            ShadowLooper.idleMainLooper();
            Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
            try (ActivityController<IdentityCodeActivity> codeController =
                         Robolectric.buildActivity(IdentityCodeActivity.class, started).setup()) {
                // The only code the account may ask for is sent: the resend action is off for good, and says so.
                TextView resend = codeController.get().findViewById(R.id.identity_code_resend);
                assertEquals("No more codes can be sent", resend.getText().toString());
                assertFalse(resend.isEnabled());
            }
        }
    }

    @Test
    public void aMissedCallIsAskedForOnceItsWarningIsRead() throws Exception {
        try (BackendServer backend = BackendServer.start();
             ActivityController<AuthActivity> controller = Robolectric.buildActivity(AuthActivity.class).setup()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            backend.missedCall = true;
            AuthActivity activity = controller.get();
            ((EditText) activity.findViewById(R.id.auth_input_phone_field)).setText("2015550123");
            activity.findViewById(R.id.auth_button_signup).performClick();
            ShadowLooper.idleMainLooper();
            // The backend reaches the number by a missed call: the screen warns, and no code is asked for yet.
            AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(warning.isShowing());
            assertEquals("We will call you", shadowOf(warning).getTitle().toString());
            assertEquals(null, backend.accounts.get("+12015550123"));

            warning.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(VerificationChannel.SERVER_MISSED_CALL, backend.accounts.get("+12015550123").channel);
            Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
            try (ActivityController<IdentityCodeActivity> codeController =
                         Robolectric.buildActivity(IdentityCodeActivity.class, started).setup()) {
                assertEquals("We are calling +12015550123: the last digits of the calling number are the code",
                        ((TextView) codeController.get().findViewById(R.id.identity_code_subtitle)).getText().toString());
            }
        }
    }

    @Test
    public void theCountryChoiceOpensThePickerAndTakesTheCountryPicked() throws Exception {
        try (BackendServer backend = BackendServer.start();
             ActivityController<AuthActivity> controller = Robolectric.buildActivity(AuthActivity.class).setup()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            AuthActivity activity = controller.get();
            TextView phoneCode = activity.findViewById(R.id.auth_input_phone_code);
            phoneCode.performClick();
            ShadowLooper.idleMainLooper();
            Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals(RegionPickerActivity.class.getName(), started.getComponent().getClassName());
            ActivityController<RegionPickerActivity> pickerController = Robolectric.buildActivity(RegionPickerActivity.class, started).setup();
            RegionPickerActivity picker = pickerController.get();
            RecyclerView list = picker.findViewById(R.id.region_picker_list);
            // All the countries are listed; the search text keeps those whose name (or phone code) holds it.
            assertTrue(list.getAdapter().getItemCount() > 200);
            assertEquals("Search a country or its code", ((EditText) picker.findViewById(R.id.region_picker_search)).getHint().toString());
            ((EditText) picker.findViewById(R.id.region_picker_search)).setText("Kingdom");
            ShadowLooper.idleMainLooper();
            assertEquals(1, list.getAdapter().getItemCount());
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            CheckedTextView unitedKingdom = null;
            for (int i = 0; i < list.getChildCount(); i++) {
                CheckedTextView row = (CheckedTextView) list.getChildAt(i);
                if (row.getText().toString().equals("United Kingdom +44")) {
                    unitedKingdom = row;
                }
            }
            unitedKingdom.performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(picker.isFinishing());
            pickerController.pause().stop().destroy();
            ShadowLooper.idleMainLooper();
            // The sign-in screen takes the country picked: its phone code, and numbers are read as that country's.
            assertEquals("+44", phoneCode.getText().toString());
            ((EditText) activity.findViewById(R.id.auth_input_phone_field)).setText("7400123456");
            assertEquals("+447400123456", activity.presenter.getLogin());
        }
    }
}
