package com.lanviren.taxi.passenger.view;

import static com.lanviren.taxi.passenger.view.PassengerMainMenuItemsTest.tapMenuItem;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.MainLooper.await;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.help.HelpPresenter;

import backend.BackendServer;

import com.lanviren.taxi.android.application.PassengerApplication;
import com.lanviren.taxi.android.presentation.view.DocumentsActivity;
import com.lanviren.taxi.passenger.R;

import forms.FieldKind;

import model.UserData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import session.FirebaseSession;

import urls.DefaultUrls;

@RunWith(RobolectricTestRunner.class)
public class PassengerProfileActivityTest {
    private final String[] builtIn = DefaultUrls.URLS;

    @After
    public void restoreTheUrlSetting() {
        DefaultUrls.URLS = builtIn;
    }

    @Test
    public void theMenusProfileListsTheSectionsOnceThePassengerHasDocumentsAndOpensTheDocumentsTapped() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            backend.keepDocument("passport", FieldKind.TEXT, "Passport number", true, "AB 123456");
            FirebaseSession session = ((PassengerApplication) RuntimeEnvironment.getApplication()).getBackendSession();
            UserData account = new UserData();
            account.name = "Anna Petrova";
            account.phone = "+442071838750";
            session.account = account;

            try (ActivityController<PassengerMainActivity> main = Robolectric.buildActivity(PassengerMainActivity.class).setup()) {
                // The main screen's menu asks the backend for the passenger's documents.
                await(() -> !HelpPresenter.documentsSync(session).presenter.values().isEmpty());
                Intent profile = tapMenuItem(main.get(), R.string.main_menu_profile);
                assertEquals(PassengerProfileActivity.class.getName(), profile.getComponent().getClassName());

                try (ActivityController<PassengerProfileActivity> controller =
                             Robolectric.buildActivity(PassengerProfileActivity.class, profile).setup()) {
                    PassengerProfileActivity activity = controller.get();
                    RecyclerView list = activity.findViewById(R.id.bind_profile_items);
                    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
                    list.layout(0, 0, 1080, 1920);
                    assertEquals(2, list.getAdapter().getItemCount());
                    assertEquals("Personal information", title(list, 0));
                    assertEquals("My documents", title(list, 1));

                    list.findViewHolderForAdapterPosition(1).itemView.performClick();
                    ShadowLooper.idleMainLooper();
                    Intent documents = shadowOf(activity).getNextStartedActivity();
                    assertEquals(DocumentsActivity.class.getName(), documents.getComponent().getClassName());
                }
            }
        }
    }

    private static String title(RecyclerView list, int position) {
        ViewGroup row = (ViewGroup) list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.getChildAt(1)).getText().toString();
    }
}
