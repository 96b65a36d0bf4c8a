package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanviren.taxi.android.presentation.view.DocumentsActivity;
import com.lanviren.taxi.passenger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PassengerProfileActivityTest {

    @Test
    public void listsTheProfileSectionsAndOpensTheDocumentsTapped() {
        try (ActivityController<PassengerProfileActivity> controller =
                     Robolectric.buildActivity(PassengerProfileActivity.class).setup()) {
            PassengerProfileActivity activity = controller.get();
            RecyclerView list = activity.findViewById(R.id.bind_profile_items);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, 1920);
            assertEquals(2, list.getAdapter().getItemCount());
            assertEquals("Personal information", title(list, 0));
            assertEquals("My documents", title(list, 1));

            // Documents: the presenter's router kind 20, the documents screen.
            list.findViewHolderForAdapterPosition(1).itemView.performClick();
            ShadowLooper.idleMainLooper();
            Intent documents = shadowOf(activity).getNextStartedActivity();
            assertEquals(DocumentsActivity.class.getName(), documents.getComponent().getClassName());
        }
    }

    private static String title(RecyclerView list, int position) {
        ViewGroup row = (ViewGroup) list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.getChildAt(1)).getText().toString();
    }
}
