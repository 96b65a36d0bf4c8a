package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import app.base.BaseActivity;
import app.factory.CardRepository;
import app.factory.ControllerSupplier;
import app.order.context.OrderContext;
import app.requests.ControllerRequest;

import com.lanviren.taxi.passenger.R;

import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CustomerPreorderCreatedActivityTest {

    @Test
    public void addingThePreorderToTheCalendarOpensItsCalendarEntryAndCloses() {
        Context context = RuntimeEnvironment.getApplication();
        OrderContext order = new OrderContext();
        order.title = "Economy";
        order.scheduledTime = 1_800_000_000_000L;
        order.details.pickup = new OrderContext.Pickup();
        order.details.pickup.text = "1 Main Street";
        // The trip screen opens the preorder's screen: its presenter waits under the request code
        // the activity is started with (route 11).
        CardRepository router = new CardRepository(context);
        int[] code = new int[1];
        router.completeWith(null, new ControllerSupplier(router, new ControllerRequest(order, new ControllerRequest.Holder(() -> null)), 11),
                (Consumer<Integer>) requestCode -> code[0] = requestCode).subscribe();
        Intent intent = new Intent(context, CustomerPreorderCreatedActivity.class)
                .putExtra(BaseActivity.EXTRA_REQUEST_CODE, code[0]);

        try (ActivityController<CustomerPreorderCreatedActivity> controller =
                     Robolectric.buildActivity(CustomerPreorderCreatedActivity.class, intent).setup()) {
            CustomerPreorderCreatedActivity activity = controller.get();
            Button calendar = activity.findViewById(R.id.preorderCreated_confirm);
            assertEquals(activity.getString(R.string.bind_add_to_calendar), calendar.getText().toString());

            calendar.performClick();
            shadowOf(Looper.getMainLooper()).idle();

            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertTrue(opened.getData().toString().startsWith("content://com.lanviren.taxi.passenger.fileprovider/"));
            assertTrue(activity.isFinishing());
        }
    }
}
