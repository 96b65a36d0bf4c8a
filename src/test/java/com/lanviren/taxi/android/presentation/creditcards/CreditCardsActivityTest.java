package com.lanviren.taxi.android.presentation.creditcards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanviren.taxi.passenger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CreditCardsActivityTest {

    @Test
    public void withoutSavedCardsTheListIsEmpty() {
        try (ActivityController<CreditCardsActivity> controller =
                     Robolectric.buildActivity(CreditCardsActivity.class).setup()) {
            CreditCardsActivity activity = controller.get();
            RecyclerView cards = activity.findViewById(R.id.credit_cards_list);
            cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            cards.layout(0, 0, 1080, 1920);
            assertEquals(0, cards.getAdapter().getItemCount());
            assertFalse(activity.findViewById(R.id.credit_cards_add).isEnabled());
        }
    }
}
