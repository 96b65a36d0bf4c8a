package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.passenger.ui.PassengerSelectPaymentViewFactory;
import app.passenger.ui.TextItemViewHolder;

import lists.SimpleRecyclerListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PassengerSelectPaymentActivityTest {

    @Test
    public void paymentRowsScrollTheirMethodLabelAndHideAnEmptyExtraLine() {
        try (ActivityController<PassengerSelectPaymentActivity> controller =
                     Robolectric.buildActivity(PassengerSelectPaymentActivity.class).setup()) {
            SimpleRecyclerListView list = (SimpleRecyclerListView)
                    new PassengerSelectPaymentViewFactory(controller.get(), 2).invoke();
            RecyclerView view = list.recyclerView;
            TextItemViewHolder row = (TextItemViewHolder) view.getAdapter().onCreateViewHolder(view, 0);

            assertTrue(row.selectableLabel.label.isSelected());
            row.extraInfo.setText("");
            assertEquals(View.GONE, row.extraInfo.view.getVisibility());
            row.extraInfo.setText("12/29");
            assertEquals(View.VISIBLE, row.extraInfo.view.getVisibility());
        }
    }
}
