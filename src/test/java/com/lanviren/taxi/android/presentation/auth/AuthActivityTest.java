package com.lanviren.taxi.android.presentation.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lanviren.taxi.passenger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
public class AuthActivityTest {

    @Test
    public void aTypedPhoneNumberEnablesTheCodeRequestThatThePresenterStarts() {
        try (ActivityController<AuthActivity> controller = Robolectric.buildActivity(AuthActivity.class).setup()) {
            AuthActivity activity = controller.get();
            Button requestCode = activity.findViewById(R.id.auth_button_signup);
            assertEquals("+1", ((TextView) activity.findViewById(R.id.auth_input_phone_code)).getText().toString());
            assertFalse(requestCode.isEnabled());

            ((EditText) activity.findViewById(R.id.auth_input_phone_field)).setText("2015550123");
            assertEquals("+12015550123", activity.presenter.getLogin());
            assertTrue(requestCode.isEnabled());

            // The presenter starts its code request for the number (the sign-up request).
            requestCode.performClick();
            ShadowLooper.idleMainLooper();
            assertNotNull(activity.presenter.smsHandler.disposable);
        }
    }
}
