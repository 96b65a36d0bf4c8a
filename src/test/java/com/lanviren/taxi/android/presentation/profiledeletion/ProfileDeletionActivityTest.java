package com.lanviren.taxi.android.presentation.profiledeletion;

import static testsupport.MainLooper.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import app.account.ProfilePresenter;
import app.dialog.actions.SelectionDialogAction;
import app.onboarding.OnboardingDependencies;
import app.order.AccountConfig;

import backend.BackendServer;

import com.lanviren.taxi.android.application.PassengerApplication;
import com.lanviren.taxi.android.presentation.view.UserInfoActivity;
import com.lanviren.taxi.passenger.R;

import model.UserData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import session.FirebaseSession;

import urls.DefaultUrls;

@RunWith(RobolectricTestRunner.class)
public class ProfileDeletionActivityTest {
    private final String[] builtIn = DefaultUrls.URLS;

    @After
    public void restoreTheUrlSetting() {
        DefaultUrls.URLS = builtIn;
    }

    @Test
    public void deletingTheProfileAsksForTheCodeAndTheConfirmationThenDeletesTheAccountAndSignsOut() throws Exception {
        BackendServer backend = BackendServer.start();
        DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
        backend.keepAccount("+442071838750");
        FirebaseSession session = ((PassengerApplication) RuntimeEnvironment.getApplication()).getBackendSession();
        UserData account = new UserData();
        account.name = "Anna Petrova";
        account.email = "anna@example.com";
        account.phone = "+442071838750";
        AccountConfig config = new AccountConfig();
        config.registered = true;
        session.account = account;
        session.config = config;

        try (ActivityController<UserInfoActivity> userInfo =
                     Robolectric.buildActivity(UserInfoActivity.class).setup()) {
            userInfo.get().findViewById(R.id.user_info_delete).performClick();
            ShadowLooper.idleMainLooper();
            Intent opened = shadowOf(userInfo.get()).getNextStartedActivity();
            assertNotNull(opened);
            assertEquals(ProfileDeletionActivity.class.getName(), opened.getComponent().getClassName());

            try (ActivityController<ProfileDeletionActivity> deletion =
                         Robolectric.buildActivity(ProfileDeletionActivity.class, opened).setup()) {
                ProfileDeletionActivity activity = deletion.get();
                String code = ((TextView) activity.findViewById(R.id.verification_code)).getText().toString();
                assertEquals(4, code.length());
                EditText input = activity.findViewById(R.id.verification_codeInput);

                input.setText(code.equals("1000") ? "1001" : "1000");
                activity.findViewById(R.id.verification_confirmButton).performClick();
                assertEquals(activity.getString(R.string.wallet_wrong_verification_code), String.valueOf(input.getError()));
                assertFalse(activity.isFinishing());

                input.setText(code);
                activity.findViewById(R.id.verification_confirmButton).performClick();
                assertTrue(activity.isFinishing());
            }
            ShadowLooper.idleMainLooper();

            OnboardingDependencies form = (OnboardingDependencies) ((ProfilePresenter) userInfo.get().presenter.view).state;
            assertTrue(form.dialogs.current instanceof SelectionDialogAction);

            // The confirmation shows as an alert dialog: its first button deletes the account.
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            await(() -> session.account == null);
            assertTrue(backend.accounts.isEmpty());
            assertNull(session.config);
        } finally {
            backend.close();
        }
    }

    @Test
    public void aRefusedDeletionShowsTheReasonAndKeepsTheAccount() throws Exception {
        BackendServer backend = BackendServer.start();
        DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
        backend.keepAccount("+442071838750");
        backend.refuseDeletion = "ACTIVE_ORDER";
        FirebaseSession session = ((PassengerApplication) RuntimeEnvironment.getApplication()).getBackendSession();
        UserData account = new UserData();
        account.name = "Anna Petrova";
        account.phone = "+442071838750";
        AccountConfig config = new AccountConfig();
        config.registered = true;
        session.account = account;
        session.config = config;

        try (ActivityController<UserInfoActivity> userInfo =
                     Robolectric.buildActivity(UserInfoActivity.class).setup()) {
            userInfo.get().findViewById(R.id.user_info_delete).performClick();
            ShadowLooper.idleMainLooper();
            Intent opened = shadowOf(userInfo.get()).getNextStartedActivity();
            try (ActivityController<ProfileDeletionActivity> deletion =
                         Robolectric.buildActivity(ProfileDeletionActivity.class, opened).setup()) {
                ProfileDeletionActivity activity = deletion.get();
                String code = ((TextView) activity.findViewById(R.id.verification_code)).getText().toString();
                ((EditText) activity.findViewById(R.id.verification_codeInput)).setText(code);
                activity.findViewById(R.id.verification_confirmButton).performClick();
            }
            ShadowLooper.idleMainLooper();
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

            // The refusal shows as an alert dialog with the reason; the account stays.
            String reason = userInfo.get().getString(R.string.contactChannelPrimary);
            await(() -> {
                ShadowAlertDialog shown = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
                return shown != null && reason.equals(String.valueOf(shown.getMessage()));
            });
            assertEquals(userInfo.get().getString(R.string.contactChannelTitle),
                    String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
            assertFalse(backend.accounts.isEmpty());
            assertNotNull(session.account);
        } finally {
            backend.close();
        }
    }

    @Test
    public void aRefusedDeletionCanBeTriedAgainFromTheSameForm() throws Exception {
        BackendServer backend = BackendServer.start();
        DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
        backend.keepAccount("+442071838750");
        backend.refuseDeletion = "ACTIVE_ORDER";
        FirebaseSession session = ((PassengerApplication) RuntimeEnvironment.getApplication()).getBackendSession();
        UserData account = new UserData();
        account.name = "Anna Petrova";
        account.phone = "+442071838750";
        AccountConfig config = new AccountConfig();
        config.registered = true;
        session.account = account;
        session.config = config;

        try (ActivityController<UserInfoActivity> userInfo =
                     Robolectric.buildActivity(UserInfoActivity.class).setup()) {
            confirmDeletion(userInfo.get());
            String reason = userInfo.get().getString(R.string.contactChannelPrimary);
            await(() -> reason.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
            assertFalse(backend.accounts.isEmpty());

            // The order is over: the same form deletes the account now.
            backend.refuseDeletion = null;
            confirmDeletion(userInfo.get());
            await(() -> session.account == null);
            assertTrue(backend.accounts.isEmpty());
        } finally {
            backend.close();
        }
    }

    /** Asks to delete the profile from the personal info, types the code and confirms the deletion. */
    private static void confirmDeletion(UserInfoActivity userInfo) {
        userInfo.findViewById(R.id.user_info_delete).performClick();
        ShadowLooper.idleMainLooper();
        Intent opened = shadowOf(userInfo).getNextStartedActivity();
        try (ActivityController<ProfileDeletionActivity> deletion =
                     Robolectric.buildActivity(ProfileDeletionActivity.class, opened).setup()) {
            ProfileDeletionActivity activity = deletion.get();
            String code = ((TextView) activity.findViewById(R.id.verification_code)).getText().toString();
            ((EditText) activity.findViewById(R.id.verification_codeInput)).setText(code);
            activity.findViewById(R.id.verification_confirmButton).performClick();
        }
        ShadowLooper.idleMainLooper();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
