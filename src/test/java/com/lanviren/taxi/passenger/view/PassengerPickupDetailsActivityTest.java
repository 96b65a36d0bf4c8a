package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import app.base.BaseActivity;
import app.factory.ComponentHolder;
import app.factory.ProviderSupplier;
import app.factory.ScreenOpener;
import app.model.Waypoint;
import app.order2.OrderStream;

import com.lanviren.taxi.passenger.R;

import java.util.Optional;
import java.util.function.Consumer;

import model.WaypointKind;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stops.StopList;

@RunWith(RobolectricTestRunner.class)
public class PassengerPickupDetailsActivityTest {

    @Test
    public void savingKeepsTheContactNameAndCommentInTheOrderAndClosesTheScreen() {
        Context context = RuntimeEnvironment.getApplication();
        OrderStream order = new OrderStream(new StopList(), null);
        order.waypoints.setSlot(0, order.waypoints.slotOf(new Waypoint(WaypointKind.ADDRESS_POINT)));
        order.contactName.onNext(Optional.of("Bob"));
        // The order screen opens the pickup details for its order: the presenter waits under the
        // request code the activity is started with.
        ComponentHolder opener = new ComponentHolder(context);
        int[] code = new int[1];
        new ScreenOpener(opener).openForResult(null, new ProviderSupplier(opener, order, 0),
                (Consumer<Integer>) requestCode -> code[0] = requestCode).subscribe();
        Intent intent = new Intent(context, PassengerPickupDetailsActivity.class)
                .putExtra(BaseActivity.EXTRA_REQUEST_CODE, code[0]);

        try (ActivityController<PassengerPickupDetailsActivity> controller =
                     Robolectric.buildActivity(PassengerPickupDetailsActivity.class, intent).setup()) {
            PassengerPickupDetailsActivity activity = controller.get();
            EditText name = activity.findViewById(R.id.pickup_details_entranceField);
            assertEquals("Bob", name.getText().toString());
            name.setText("Anna");
            ((EditText) activity.findViewById(R.id.pickup_details_noteField)).setText("Gate 3");

            activity.findViewById(R.id.pickup_details_doneButton).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(Optional.of("Anna"), order.contactName.getValue());
            assertEquals("Gate 3", order.waypoints.slotAt(0).waypoint.details.comment);
            assertTrue(activity.isFinishing());
        }
    }
}
