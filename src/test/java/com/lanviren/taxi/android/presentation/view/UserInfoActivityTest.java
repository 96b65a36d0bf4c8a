package com.lanviren.taxi.android.presentation.view;

import static com.lanviren.taxi.passenger.view.PassengerMainMenuItemsTest.tapMenuItem;
import static testsupport.MainLooper.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.account.ProfilePresenter;
import app.data.AppLifecycle;
import app.dialog.actions.RouteRequest;
import app.onboarding.OnboardingDependencies;
import app.order.AccountConfig;
import app.recaptcha2.Permission;

import backend.BackendServer;

import com.lanviren.taxi.android.application.PassengerApplication;
import com.lanviren.taxi.passenger.R;
import com.lanviren.taxi.passenger.view.PassengerLauncherActivity;
import com.lanviren.taxi.passenger.view.PassengerMainActivity;
import com.lanviren.taxi.passenger.view.PassengerProfileActivity;

import model.UserData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import session.FirebaseSession;

import urls.DefaultUrls;

@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {
    private final String[] builtIn = DefaultUrls.URLS;

    @After
    public void restoreTheUrlSetting() {
        DefaultUrls.URLS = builtIn;
    }

    @Test
    public void theProfilesUserInfoRowShowsTheAccountAndLogsOutOnceConfirmed() {
        FirebaseSession session = ((PassengerApplication) RuntimeEnvironment.getApplication()).getBackendSession();
        UserData account = new UserData();
        account.name = "Anna Petrova";
        account.email = "anna@example.com";
        account.phone = "+442071838750";
        AccountConfig config = new AccountConfig();
        config.registered = true;
        session.account = account;
        session.config = config;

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
        assertEquals(UserInfoActivity.class.getName(), userInfo.getComponent().getClassName());

        try (ActivityController<UserInfoActivity> controller =
                     Robolectric.buildActivity(UserInfoActivity.class, userInfo).setup()) {
            UserInfoActivity activity = controller.get();
            // The form's name field is the view that ViewValueMapper 14 reads.
            assertEquals("Anna Petrova", ((EditText) activity.findViewById(R.id.user_info_email)).getText().toString());

            activity.findViewById(R.id.user_info_logout).performClick();
            // The presenter asks for a confirmation: the form's dialog, shown as an alert dialog.
            OnboardingDependencies form = (OnboardingDependencies) ((ProfilePresenter) activity.presenter.view).state;
            assertTrue(form.dialogs.current instanceof RouteRequest);

            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertNull(session.account);
            assertNull(session.config);
            // The app starts again from its start, in place of its screens.
            Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(PassengerLauncherActivity.class.getName(), start.getComponent().getClassName());
            assertTrue((start.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        }
    }

    @Test
    public void theEmergencyPhoneTypedInThePersonalInfoOfTheMenusProfileIsSavedAtTheBackend() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            BackendServer.Account kept = backend.keepAccount("+442071838750");
            signIn("anna@example.com");
            // The emergency number asks for the call permission, which the app holds.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);

            try (ActivityController<PassengerMainActivity> main = Robolectric.buildActivity(PassengerMainActivity.class).setup();
                 ActivityController<UserInfoActivity> controller = Robolectric.buildActivity(UserInfoActivity.class,
                         tapMenuItem(main.get(), R.string.main_menu_profile)).setup()) {
                UserInfoActivity activity = controller.get();
                ShadowLooper.idleMainLooper();
                // The form tells what it is and what each field is for.
                assertEquals("Personal information", text(activity.findViewById(R.id.screen_title)));
                assertEquals("Your name", ((EditText) activity.findViewById(R.id.user_info_email)).getHint().toString());
                assertEquals("Add a photo", text(activity.findViewById(R.id.user_info_photo)));
                EditText emergency = activity.findViewById(R.id.user_info_last_name).findViewById(R.id.labeled_field_error);
                assertEquals("Phone number", emergency.getHint().toString());

                emergency.setText("2015550199");
                activity.findViewById(R.id.user_info_save).performClick();
                await(() -> "+12015550199".equals(kept.emergencyPhone));
            }
        }
    }

    @Test
    public void theCallPermissionAskedForAnEmergencyPhoneIsAnsweredAndTheNumberSaved() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            BackendServer.Account kept = backend.keepAccount("+442071838750");
            signIn("anna@example.com");

            try (ActivityController<PassengerMainActivity> main = Robolectric.buildActivity(PassengerMainActivity.class).setup();
                 ActivityController<UserInfoActivity> controller = Robolectric.buildActivity(UserInfoActivity.class,
                         tapMenuItem(main.get(), R.string.main_menu_profile)).setup()) {
                UserInfoActivity activity = controller.get();
                // The emergency number's field is the view that ViewValueMapper 18 reads.
                activity.lastNameField.getValue().error.setText("2015550199");
                // It is asked for through the screen that made the form.
                ShadowActivity.PermissionsRequest asked = shadowOf(main.get()).getLastRequestedPermission();
                assertEquals(Manifest.permission.CALL_PHONE, asked.requestedPermissions[0]);

                // The passenger grants it: the system answers that screen.
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
                main.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                        new int[]{PackageManager.PERMISSION_GRANTED});
                assertEquals(AppLifecycle.GRANTED,
                        activity.presenter.services.permissions().permissionState(Permission.CALL_PHONE));

                activity.findViewById(R.id.user_info_save).performClick();
                await(() -> "+12015550199".equals(kept.emergencyPhone));
            }
        }
    }

    @Test
    public void aChangedEmailIsVerifiedWithTheCodeSentAndSaved() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            BackendServer.Account kept = backend.keepAccount("+442071838750");
            // The account as the backend keeps it, which the main screen loads.
            kept.name = "Anna Petrova";
            kept.email = "anna@example.com";
            signIn("anna@example.com");

            try (ActivityController<PassengerMainActivity> main = Robolectric.buildActivity(PassengerMainActivity.class).setup();
                 ActivityController<UserInfoActivity> controller = Robolectric.buildActivity(UserInfoActivity.class,
                         openPersonalInfo(main.get())).setup()) {
                UserInfoActivity activity = controller.get();
                ShadowLooper.idleMainLooper();
                // The e-mail field is the view that ViewValueMapper 15 reads, save the one of 19.
                ((EditText) activity.findViewById(R.id.user_info_phone)).setText("anna.new@example.com");
                activity.findViewById(R.id.user_info_save).performClick();
                await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
                // The code sent opens the code screen, with the e-mail's code step.
                Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
                assertEquals(IdentityCodeActivity.class.getName(), started.getComponent().getClassName());

                try (ActivityController<IdentityCodeActivity> codeController =
                             Robolectric.buildActivity(IdentityCodeActivity.class, started).setup()) {
                    IdentityCodeActivity codeScreen = codeController.get();
                    // The screen tells where the code went; the code can be asked for again only once the backend's delay is over.
                    assertEquals("We sent a code to anna.new@example.com", text(codeScreen.findViewById(R.id.identity_code_subtitle)));
                    assertTrue(!codeScreen.findViewById(R.id.identity_code_resend).isEnabled());
                    // Once the delay is over, a new code can be asked for: it goes to the new address.
                    ShadowLooper.idleMainLooper(60, java.util.concurrent.TimeUnit.SECONDS);
                    codeScreen.findViewById(R.id.identity_code_resend).performClick();
                    await(() -> backend.accounts.get("anna.new@example.com").codeRequests == 2);
                    EditText input = codeScreen.findViewById(R.id.identity_code_input);
                    input.setText(backend.accounts.get("anna.new@example.com").code);
                    input.onEditorAction(EditorInfo.IME_ACTION_DONE);
                    await(() -> "anna.new@example.com".equals(kept.email));
                    assertTrue(codeScreen.isFinishing());
                }
            }
        }
    }

    @Test
    public void aWrongCodeForAChangedEmailTellsTheFormWhyTheEmailWasNotSaved() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            BackendServer.Account kept = backend.keepAccount("+442071838750");
            // The account as the backend keeps it, which the main screen loads.
            kept.name = "Anna Petrova";
            kept.email = "anna@example.com";
            signIn("anna@example.com");

            try (ActivityController<PassengerMainActivity> main = Robolectric.buildActivity(PassengerMainActivity.class).setup();
                 ActivityController<UserInfoActivity> controller = Robolectric.buildActivity(UserInfoActivity.class,
                         openPersonalInfo(main.get())).setup()) {
                UserInfoActivity activity = controller.get();
                ShadowLooper.idleMainLooper();
                ((EditText) activity.findViewById(R.id.user_info_phone)).setText("anna.new@example.com");
                activity.findViewById(R.id.user_info_save).performClick();
                await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
                Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;

                try (ActivityController<IdentityCodeActivity> codeController =
                             Robolectric.buildActivity(IdentityCodeActivity.class, started).setup()) {
                    EditText input = codeController.get().findViewById(R.id.identity_code_input);
                    String sent = backend.accounts.get("anna.new@example.com").code;
                    input.setText("000000".equals(sent) ? "111111" : "000000");
                    input.onEditorAction(EditorInfo.IME_ACTION_DONE);
                    // The backend refuses the code (CODE_INVALID): the form shows the e-mail's error in a dialog.
                    await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                            && "Check the e-mail address".equals(String.valueOf(
                                    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
                    assertEquals("anna@example.com", kept.email);
                }
            }
        }
    }

    @Test
    public void thePersonalInfoOpenedAgainShowsWhatWasSaved() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            BackendServer.Account kept = backend.keepAccount("+442071838750");
            signIn("anna@example.com");
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);

            try (ActivityController<PassengerMainActivity> main = Robolectric.buildActivity(PassengerMainActivity.class).setup()) {
                try (ActivityController<UserInfoActivity> first = Robolectric.buildActivity(UserInfoActivity.class,
                        tapMenuItem(main.get(), R.string.main_menu_profile)).setup()) {
                    ShadowLooper.idleMainLooper();
                    ((EditText) first.get().findViewById(R.id.user_info_email)).setText("Anna Smirnova");
                    first.get().lastNameField.getValue().error.setText("2015550199");
                    first.get().findViewById(R.id.user_info_save).performClick();
                    await(() -> "Anna Smirnova".equals(kept.name) && "+12015550199".equals(kept.emergencyPhone));
                    ShadowLooper.idleMainLooper();
                }
                // Opened again in the same run: the name and the emergency number saved, with its calling code.
                try (ActivityController<UserInfoActivity> again = Robolectric.buildActivity(UserInfoActivity.class,
                        tapMenuItem(main.get(), R.string.main_menu_profile)).setup()) {
                    ShadowLooper.idleMainLooper();
                    assertEquals("Anna Smirnova", ((EditText) again.get().findViewById(R.id.user_info_email)).getText().toString());
                    assertEquals("2015550199", again.get().lastNameField.getValue().error.getText().toString().replaceAll("\\D", ""));
                    assertEquals("+1", again.get().lastNameField.getValue().label.getText().toString());
                    assertEquals("+44", again.get().firstNameField.getValue().label.getText().toString());
                }
            }
        }
    }

    @Test
    public void aPhotoTakenWithTheCameraShowsAsTheAvatarAndIsSaved() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            BackendServer.Account kept = backend.keepAccount("+442071838750");
            // The account as the backend keeps it, which the main screen loads.
            kept.name = "Anna Petrova";
            signIn("anna@example.com");

            try (ActivityController<PassengerMainActivity> main = Robolectric.buildActivity(PassengerMainActivity.class).setup();
                 ActivityController<UserInfoActivity> controller = Robolectric.buildActivity(UserInfoActivity.class,
                         tapMenuItem(main.get(), R.string.main_menu_profile)).setup()) {
                UserInfoActivity activity = controller.get();
                ShadowLooper.idleMainLooper();
                activity.findViewById(R.id.user_info_photo).performClick();
                ShadowLooper.idleMainLooper();
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
                ShadowLooper.idleMainLooper();
                // The passenger lets the app use the camera: the picture it takes shows as the avatar.
                ShadowActivity.PermissionsRequest asked = shadowOf(main.get()).getLastRequestedPermission();
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
                main.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                        new int[]{PackageManager.PERMISSION_GRANTED});
                ShadowLooper.idleMainLooper();
                assertTrue(activity.avatarView.getValue().getDrawable() != null);

                activity.findViewById(R.id.user_info_save).performClick();
                await(() -> kept.avatar != null);
            }
        }
    }

    @Test
    public void aPhotoWhoseCameraPermissionIsRefusedTellsThatTheAppHasNoAccess() {
        signIn("anna@example.com");

        try (ActivityController<PassengerMainActivity> main = Robolectric.buildActivity(PassengerMainActivity.class).setup();
             ActivityController<UserInfoActivity> controller = Robolectric.buildActivity(UserInfoActivity.class,
                     tapMenuItem(main.get(), R.string.main_menu_profile)).setup()) {
            UserInfoActivity activity = controller.get();
            ShadowLooper.idleMainLooper();
            // The photo button shows the photo's options as a list.
            activity.findViewById(R.id.user_info_photo).performClick();
            ShadowLooper.idleMainLooper();
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
            ShadowLooper.idleMainLooper();
            // "Take a photo" asks for the camera, through the screen that made the form.
            ShadowActivity.PermissionsRequest asked = shadowOf(main.get()).getLastRequestedPermission();
            assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);

            // The passenger refuses it: the form says that the app may not use the camera.
            main.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                    new int[]{PackageManager.PERMISSION_DENIED});
            ShadowLooper.idleMainLooper();
            assertEquals("No access", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        }
    }

    /** The menu's Profile row, tapped on the main screen: the personal info it opened for its answer. */
    private static Intent openPersonalInfo(PassengerMainActivity main) {
        Intent next = tapMenuItem(main, R.string.main_menu_profile);
        shadowOf(main).getNextStartedActivityForResult();
        return next;
    }

    private static String text(android.widget.TextView view) {
        return view.getText().toString();
    }

    /** The signed-in account of the app's backend session: Anna, with the e-mail given. */
    private static void signIn(String email) {
        FirebaseSession session = ((PassengerApplication) RuntimeEnvironment.getApplication()).getBackendSession();
        UserData account = new UserData();
        account.name = "Anna Petrova";
        account.email = email;
        account.phone = "+442071838750";
        AccountConfig config = new AccountConfig();
        config.registered = true;
        session.account = account;
        session.config = config;
    }

    @Test
    public void anEditedNameIsSavedAtTheBackend() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            BackendServer.Account kept = backend.keepAccount("+442071838750");
            FirebaseSession session = ((PassengerApplication) RuntimeEnvironment.getApplication()).getBackendSession();
            UserData account = new UserData();
            account.name = "Anna Petrova";
            account.phone = "+442071838750";
            AccountConfig config = new AccountConfig();
            config.registered = true;
            session.account = account;
            session.config = config;

            try (ActivityController<PassengerMainActivity> main = Robolectric.buildActivity(PassengerMainActivity.class).setup();
                 ActivityController<UserInfoActivity> controller = Robolectric.buildActivity(UserInfoActivity.class,
                         tapMenuItem(main.get(), R.string.main_menu_profile)).setup()) {
                UserInfoActivity activity = controller.get();
                // The name field is the view that ViewValueMapper 14 reads, save the one of 19.
                ((EditText) activity.findViewById(R.id.user_info_email)).setText("Anna Smirnova");
                activity.findViewById(R.id.user_info_save).performClick();
                await(() -> "Anna Smirnova".equals(kept.name));
            }
        }
    }

    @Test
    public void aReferralCodeTypedBeforeRegistrationIsSentWithTheSave() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            backend.referralCodes.add("FRIEND5");
            BackendServer.Account kept = backend.keepAccount("+442071838750");
            FirebaseSession session = ((PassengerApplication) RuntimeEnvironment.getApplication()).getBackendSession();
            UserData account = new UserData();
            account.name = "Anna Petrova";
            account.phone = "+442071838750";
            AccountConfig config = new AccountConfig();
            config.registered = false;
            session.account = account;
            session.config = config;

            try (ActivityController<UserInfoActivity> controller =
                         Robolectric.buildActivity(UserInfoActivity.class).setup()) {
                UserInfoActivity activity = controller.get();
                ShadowLooper.idleMainLooper();
                // The referral code's field is the view that ViewValueMapper 10 reads, shown to an unregistered account.
                EditText referral = activity.findViewById(R.id.user_info_name);
                assertEquals(View.VISIBLE, referral.getVisibility());
                referral.setText("FRIEND5");
                ((EditText) activity.findViewById(R.id.user_info_email)).setText("Anna Smirnova");
                activity.findViewById(R.id.user_info_save).performClick();
                await(() -> "FRIEND5".equals(kept.referralCode));
                assertEquals("FRIEND5", session.referralCode);
                await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
                assertEquals("Referral code applied",
                        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
            }
        }
    }
}
