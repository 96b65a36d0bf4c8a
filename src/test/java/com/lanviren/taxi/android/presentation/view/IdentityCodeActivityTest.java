package com.lanviren.taxi.android.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import backend.BackendServer;

import com.lanviren.taxi.android.presentation.auth.AuthActivity;
import com.lanviren.taxi.passenger.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import urls.DefaultUrls;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
public class IdentityCodeActivityTest {
    private final String[] builtIn = DefaultUrls.URLS;

    @After
    public void restoreTheUrlSetting() {
        DefaultUrls.URLS = builtIn;
    }

    @Test
    public void theResendActionCountsDownToWhenTheCodeCanBeAskedForAgain() throws Exception {
        try (BackendServer backend = BackendServer.start();
             ActivityController<AuthActivity> controller = Robolectric.buildActivity(AuthActivity.class).setup()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            backend.codeRetryDelayMillis = 30_000L;
            AuthActivity activity = controller.get();
            ((EditText) activity.findViewById(R.id.auth_input_phone_field)).setText("2015550123");
            activity.findViewById(R.id.auth_button_signup).performClick();
            ShadowLooper.idleMainLooper();
            Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
            try (ActivityController<IdentityCodeActivity> code =
                         Robolectric.buildActivity(IdentityCodeActivity.class, started).setup()) {
                Button resend = code.get().findViewById(R.id.identity_code_resend);
                // The backend's answer: the code can be asked for again in 30 seconds.
                assertFalse(resend.isEnabled());
                assertTrue(resend.getText().toString(), resend.getText().toString().matches("Send the code again in 00:(30|2\\d)"));
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
                assertFalse(resend.isEnabled());
                assertTrue(resend.getText().toString(), resend.getText().toString().startsWith("Send the code again in 00:1"));

                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
                assertTrue(resend.isEnabled());
                assertEquals("Send the code again", resend.getText().toString());

                // Pressed, it asks the backend for a new code, and counts down again.
                resend.performClick();
                ShadowLooper.idleMainLooper();
                assertEquals(2, backend.accounts.get("+12015550123").codeRequests);
                assertFalse(resend.isEnabled());
                assertTrue(resend.getText().toString(), resend.getText().toString().matches("Send the code again in 00:(30|2\\d)"));
            }
        }
    }
}
