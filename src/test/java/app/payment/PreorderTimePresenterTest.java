package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import app.ui.binding.ScreenBinding;

import com.lanviren.taxi.passenger.R;
import com.lanviren.taxi.passenger.view.PassengerPickupTimeActivity;

import core.Action;
import core.UiContext;

import dependencies.AppDependencies;

import di.ScreenComponent;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PreorderTimePresenterTest {

    @Test
    public void bookNowOnThePickupTimeScreenOrdersForNowAndClosesIt() {
        long now = TimeUnit.DAYS.toMillis(20000);
        try (ActivityController<PassengerPickupTimeActivity> controller =
                     Robolectric.buildActivity(PassengerPickupTimeActivity.class).setup()) {
            PassengerPickupTimeActivity activity = controller.get();
            List<Object> booked = new ArrayList<>();
            PreorderTimePresenter presenter = new PreorderTimePresenter(activity, () -> now, booked::add);
            ScreenComponent scope = new ScreenComponent(new ScreenComponent(null, new UiContext(
                    new AppDependencies(null, null, null, Schedulers.trampoline(), activity.getApplication()))));
            scope.remoteServiceProvider = () -> () -> Observable.just(Collections.emptyList());
            presenter.bind(scope);
            ScreenBinding binding = (ScreenBinding) presenter.screen;
            binding.attach(activity);
            binding.events().subscribe(event -> presenter.actionBus.actions.onNext((Action) event));
            presenter.onStart();

            Button bookNow = activity.findViewById(R.id.bind_pickup_time_bookNow);
            assertEquals("Now", bookNow.getText().toString());
            bookNow.performClick();

            assertEquals(Collections.singletonList(0L), booked);
            assertTrue(activity.isFinishing());
        }
    }
}
