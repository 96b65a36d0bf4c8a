package com.lanviren.taxi.android.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.order.AccountConfig;

import com.lanviren.taxi.android.application.PassengerApplication;
import com.lanviren.taxi.passenger.R;
import com.lanviren.taxi.passenger.view.PassengerProfileActivity;

import model.UserData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import session.FirebaseSession;

/** Log-out forgets the account's settings: its config, its features and its order limit. */
@RunWith(RobolectricTestRunner.class)
public class LogoutSettingsTest {

    @Test
    public void logOutClearsTheFeaturesAndTheOrderLimitWithTheConfig() {
        FirebaseSession session = ((PassengerApplication) RuntimeEnvironment.getApplication()).getBackendSession();
        UserData account = new UserData();
        account.name = "Anna Petrova";
        AccountConfig config = new AccountConfig();
        config.registered = true;
        session.account = account;
        session.config = config;
        session.features.editAddress = true;
        session.features.trackPickupTime = true;
        session.features.demoEnabled = true;
        session.limits.maxWaypoints = 5;

        Intent userInfo;
        try (ActivityController<PassengerProfileActivity> profile =
                     Robolectric.buildActivity(PassengerProfileActivity.class).setup()) {
            RecyclerView list = profile.get().findViewById(R.id.bind_profile_items);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, 1920);
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            ShadowLooper.idleMainLooper();
            userInfo = shadowOf(profile.get()).getNextStartedActivity();
        }

        try (ActivityController<UserInfoActivity> controller =
                     Robolectric.buildActivity(UserInfoActivity.class, userInfo).setup()) {
            controller.get().findViewById(R.id.user_info_logout).performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();

            assertNull(session.config);
            assertFalse(session.features.editAddress);
            assertFalse(session.features.trackPickupTime);
            assertFalse(session.features.demoEnabled);
            assertEquals(0, session.limits.maxWaypoints);
        }
    }
}
