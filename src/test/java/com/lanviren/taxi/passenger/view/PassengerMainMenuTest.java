package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.order.AccountConfig;

import com.lanviren.taxi.android.application.PassengerApplication;
import com.lanviren.taxi.android.presentation.view.UserInfoActivity;
import com.lanviren.taxi.passenger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import model.UserData;
import session.FirebaseSession;

/** The main menu on the main screen's side menu: its items open their screens. */
@RunWith(RobolectricTestRunner.class)
public class PassengerMainMenuTest {

    @Test
    public void theTripsItemOpensTheTripsWithTheMenusPresenter() {
        try (ActivityController<PassengerMainActivity> main =
                     Robolectric.buildActivity(PassengerMainActivity.class).setup()) {
            Intent next = tapMenuItem(main.get(), R.string.main_menu_trips);
            assertEquals(PassengerTripsActivity.class.getName(), next.getComponent().getClassName());
            try (ActivityController<PassengerTripsActivity> trips =
                         Robolectric.buildActivity(PassengerTripsActivity.class, next).setup()) {
                assertFalse(trips.get().isFinishing());
            }
        }
    }

    @Test
    public void theProfileItemWithNoSavedCardOpensThePersonalInfoOfTheAccount() {
        FirebaseSession session = ((PassengerApplication) RuntimeEnvironment.getApplication()).getBackendSession();
        UserData account = new UserData();
        account.name = "Anna Petrova";
        session.account = account;
        AccountConfig config = new AccountConfig();
        config.registered = true;
        session.config = config;
        try (ActivityController<PassengerMainActivity> main =
                     Robolectric.buildActivity(PassengerMainActivity.class).setup()) {
            Intent next = tapMenuItem(main.get(), R.string.main_menu_profile);
            assertEquals(UserInfoActivity.class.getName(), next.getComponent().getClassName());
            try (ActivityController<UserInfoActivity> userInfo =
                         Robolectric.buildActivity(UserInfoActivity.class, next).setup()) {
                assertSame(account, userInfo.get().presenter.originalUserData);
            }
        }
    }

    /** Opens the side menu with the menu button, taps the item with the label and gives the screen it started. */
    private static Intent tapMenuItem(PassengerMainActivity main, int label) {
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.passenger_main_menuButton).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.passenger_main_sideMenuCtr).getVisibility());
        ViewGroup items = main.findViewById(R.id.main_menu_items);
        View row = null;
        for (int i = 0; i < items.getChildCount(); i++) {
            TextView text = items.getChildAt(i).findViewById(R.id.view_menu_item_text);
            if (text.getText().toString().equals(main.getString(label))) {
                row = items.getChildAt(i);
            }
        }
        assertNotNull(row);
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }
}
