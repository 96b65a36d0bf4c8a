package com.lanviren.taxi.android.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.AppLifecycle;
import app.recaptcha2.Permission;

import backend.BackendServer;

import com.lanviren.taxi.passenger.R;
import com.lanviren.taxi.passenger.view.PassengerProfileActivity;

import forms.FieldKind;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import urls.DefaultUrls;

@RunWith(RobolectricTestRunner.class)
public class DocumentsActivityTest {
    private final String[] builtIn = DefaultUrls.URLS;

    @After
    public void restoreTheUrlSetting() {
        DefaultUrls.URLS = builtIn;
    }

    @Test
    public void theProfilesDocumentsRowShowsTheBackendsDocumentsAndSavesTheEditedOnes() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            backend.keepDocument("passport", FieldKind.TEXT, "Passport number", true, "AB 123456");
            backend.keepDocument("tax_id", FieldKind.TEXT, "Tax number", false, null);

            Intent documents = openDocuments();
            assertEquals(DocumentsActivity.class.getName(), documents.getComponent().getClassName());

            try (ActivityController<DocumentsActivity> controller =
                         Robolectric.buildActivity(DocumentsActivity.class, documents).setup()) {
                DocumentsActivity activity = controller.get();
                RecyclerView fields = activity.findViewById(R.id.documents_fields);
                layOut(fields);
                assertEquals(2, fields.getAdapter().getItemCount());
                View passport = fields.findViewHolderForAdapterPosition(0).itemView;
                assertEquals("Passport number", ((TextView) passport.findViewById(R.id.document_field_label)).getText().toString());
                assertEquals("AB 123456", ((EditText) passport.findViewById(R.id.document_field_input)).getText().toString());

                EditText taxId = fields.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.document_field_input);
                taxId.setText("7701234567");
                assertNull(backend.documents.get("tax_id").value);
                activity.findViewById(R.id.documents_save).performClick();
                ShadowLooper.idleMainLooper();
                assertEquals("7701234567", backend.documents.get("tax_id").value);
                assertEquals("AB 123456", backend.documents.get("passport").value);
            }
        }
    }

    @Test
    public void anImageFieldOffersItsSourcesAndARefusedCameraLeadsToTheAppsSettings() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            backend.keepDocument("licence_photo", FieldKind.IMAGE, "Licence photo", true, null);

            try (ActivityController<DocumentsActivity> controller =
                         Robolectric.buildActivity(DocumentsActivity.class, openDocuments()).setup()) {
                DocumentsActivity activity = controller.get();
                RecyclerView fields = activity.findViewById(R.id.documents_fields);
                layOut(fields);
                fields.findViewHolderForAdapterPosition(0).itemView.performClick();
                ShadowLooper.idleMainLooper();
                AlertDialog options = ShadowAlertDialog.getLatestAlertDialog();
                ListView sources = options.getListView();
                assertEquals("Take a photo", sources.getItemAtPosition(0));
                assertEquals("Choose from the gallery", sources.getItemAtPosition(1));
                assertEquals("Cancel", sources.getItemAtPosition(2));

                shadowOf(options).clickOnItem(0);
                ShadowLooper.idleMainLooper();
                ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
                assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
                activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                        new int[]{PackageManager.PERMISSION_DENIED});
                ShadowLooper.idleMainLooper();
                // The system offers no rationale after this refusal: the camera is refused for good.
                assertEquals(AppLifecycle.DENIED_FOR_GOOD, activity.presenter.services.permissions().permissionState(Permission.CAMERA));

                AlertDialog permission = ShadowAlertDialog.getLatestAlertDialog();
                assertEquals("Permission needed", shadowOf(permission).getTitle().toString());
                assertEquals("Allow the app to use the camera to photograph your document.",
                        shadowOf(permission).getMessage().toString());
                permission.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                ShadowLooper.idleMainLooper();
                Intent settings = shadowOf(activity).getNextStartedActivity();
                assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
                assertEquals("package:" + activity.getPackageName(), settings.getDataString());
            }
        }
    }

    @Test
    public void aDocumentsImageOpensInTheImageViewer() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            String photo = "https://files.example.com/licence.jpg";
            backend.keepDocument("licence_photo", FieldKind.IMAGE, "Licence photo", true, photo);

            try (ActivityController<DocumentsActivity> controller =
                         Robolectric.buildActivity(DocumentsActivity.class, openDocuments()).setup()) {
                DocumentsActivity activity = controller.get();
                RecyclerView fields = activity.findViewById(R.id.documents_fields);
                layOut(fields);
                fields.findViewHolderForAdapterPosition(0).itemView.performClick();
                ShadowLooper.idleMainLooper();
                AlertDialog options = ShadowAlertDialog.getLatestAlertDialog();
                assertEquals("Show the image", options.getListView().getItemAtPosition(0));
                shadowOf(options).clickOnItem(0);
                ShadowLooper.idleMainLooper();

                Intent viewer = shadowOf(activity).getNextStartedActivity();
                assertEquals(ViewImageActivity.class.getName(), viewer.getComponent().getClassName());
                assertEquals(photo, viewer.getDataString());
                try (ActivityController<ViewImageActivity> shown =
                             Robolectric.buildActivity(ViewImageActivity.class, viewer).setup()) {
                    assertEquals(View.VISIBLE, shown.get().findViewById(R.id.view_image_image).getVisibility());
                }
            }
        }
    }

    /** Taps the profile's DOCUMENTS row: the screen it opens. */
    private static Intent openDocuments() {
        try (ActivityController<PassengerProfileActivity> profile =
                     Robolectric.buildActivity(PassengerProfileActivity.class).setup()) {
            RecyclerView list = profile.get().findViewById(R.id.bind_profile_items);
            layOut(list);
            list.findViewHolderForAdapterPosition(1).itemView.performClick();
            ShadowLooper.idleMainLooper();
            return shadowOf(profile.get()).getNextStartedActivity();
        }
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
    }
}
