package app.factory;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import app.base.BaseActivity;
import app.transition.TransitionAnim;

import com.lanviren.taxi.passenger.view.PassengerMainActivity;
import com.lanviren.taxi.passenger.view.PassengerSelectAddressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PassengerRouteConsumerTest {

    @Test
    public void addressRouteOpensTheAddressSearchFromTheBottomForAResult() {
        try (ActivityController<PassengerMainActivity> main =
                     Robolectric.buildActivity(PassengerMainActivity.class).setup()) {
            CardRepository host = new CardRepository(main.get());

            new PassengerRouteConsumer(host, 12).accept(42);

            ShadowActivity.IntentForResult started = shadowOf(main.get()).getNextStartedActivityForResult();
            assertEquals(PassengerSelectAddressActivity.class.getName(),
                    started.intent.getComponent().getClassName());
            assertEquals(42, started.requestCode);
            assertEquals(TransitionAnim.FROM_BOTTOM.name(),
                    started.intent.getStringExtra(BaseActivity.EXTRA_TRANSITION));
        }
    }
}
