package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.base.BaseActivity;
import app.base.BaseMapFragment;
import app.factory.CardRepository;
import app.factory.ComponentHolder;
import app.handlers.ControllerHost;
import app.order2.OrderStream;
import app.order3.OrderRouter;
import app.order3.RideOrderPresenter;
import app.payment.ScreenPresenter;

import com.lanviren.taxi.passenger.R;

import java.util.Optional;

import model.Waypoint;
import model.WaypointType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stops.StopList;

@RunWith(RobolectricTestRunner.class)
public class PassengerConfirmOrderActivityTest {

    @Test
    public void pinContentFollowsThePinOnTheMap() {
        try (ActivityController<PassengerConfirmOrderActivity> controller =
                     Robolectric.buildActivity(PassengerConfirmOrderActivity.class).setup()) {
            PassengerConfirmOrderActivity activity = controller.get();
            assertTrue(activity.getPresenter().getValue() instanceof BaseMapFragment);
            View pin = activity.findViewById(R.id.apvPin);
            View pinContent = activity.findViewById(R.id.vPinContent);

            pin.setVisibility(View.GONE);
            assertEquals(View.GONE, pinContent.getVisibility());

            pin.setVisibility(View.VISIBLE);
            assertEquals(View.VISIBLE, pinContent.getVisibility());
        }
    }

    @Test
    public void showsThePickupAndOpensItsDetailsForTheOrder() {
        Context context = RuntimeEnvironment.getApplication();
        StopList stops = new StopList();
        Waypoint pickup = new Waypoint(WaypointType.ADDRESS_POINT);
        pickup.name = "Main Street 1";
        stops.push(stops.createStop(pickup));
        OrderStream order = new OrderStream(stops, null);
        order.vehicle.post(Optional.empty());
        // The opener launches the ride order for its order: the presenter waits under the request
        // code the activity is started with.
        CardRepository opener = new CardRepository(context);
        RideOrderPresenter[] made = new RideOrderPresenter[1];
        int[] code = new int[1];
        opener.start(null, () -> made[0] = new RideOrderPresenter(new OrderRouter(new ControllerHost("order"), null),
                        PassengerConfirmOrderActivity.orderContext(new ComponentHolder(context).screenContext(), context), order),
                requestCode -> code[0] = (Integer) requestCode).subscribe();
        Intent intent = new Intent(context, PassengerConfirmOrderActivity.class)
                .putExtra(BaseActivity.EXTRA_REQUEST_CODE, code[0]);

        try (ActivityController<PassengerConfirmOrderActivity> controller =
                     Robolectric.buildActivity(PassengerConfirmOrderActivity.class, intent).setup()) {
            PassengerConfirmOrderActivity activity = controller.get();
            assertSame(made[0], activity.orderPresenter);
            assertEquals("Main Street 1", ((TextView) activity.findViewById(R.id.confirmOrder_pickup)).getText().toString());
            // Confirming waits for the order's price.
            assertFalse(activity.findViewById(R.id.confirmOrder_confirmButton).isEnabled());

            // Tapping the pickup opens its details (contact name, comment) for this order.
            activity.findViewById(R.id.confirmOrder_pickup).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(PassengerPickupDetailsActivity.class.getName(), next.getComponent().getClassName());
            Object details = handlers.ChildLauncher.takeChild(next.getIntExtra(BaseActivity.EXTRA_REQUEST_CODE, 0));
            assertTrue(details instanceof ScreenPresenter);
            assertEquals(2, ((ScreenPresenter) details).kind);
        }
    }
}
