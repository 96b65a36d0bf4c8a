package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import api.TariffOption;

import app.base.BaseActivity;
import app.booking.pricing.ServiceKey;
import app.factory.AppInfoFunction;
import app.factory.CardRepository;
import app.handlers.SwitchSupplier;
import app.pricing.PriceOption;

import com.lanviren.taxi.passenger.R;

import domain.Currency;
import domain.Payable;

import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten;

import java.util.Arrays;
import java.util.function.Consumer;

import model.Money;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CustomerBonusForDriverActivityTest {

    @Test
    public void theBonusPickedAndConfirmedIsTheScreensAnswer() {
        // The order screen opens the bonus screen for its chosen price (SwitchSupplier 2): the
        // presenter waits under the request code the activity is started with.
        BaseActivity orderScreen = Robolectric.buildActivity(BaseActivity.class).setup().get();
        TariffOption tariff = new TariffOption();
        tariff.name = "Economy";
        PriceOption price = new PriceOption(new ServiceKey(null, null), null, tariff, new Payable(500L, Currency.USD));
        CardRepository router = new CardRepository(orderScreen);
        int[] code = new int[1];
        Object[] bonus = new Object[1];
        new MaybeFlatten<>(router.dialogs.show(null, new SwitchSupplier(router, Arrays.asList(0L, 100L, 200L), price, 2),
                (Consumer<Integer>) requestCode -> code[0] = requestCode), new AppInfoFunction(7))
                .subscribe(answer -> bonus[0] = answer);
        Intent intent = new Intent(orderScreen, CustomerBonusForDriverActivity.class)
                .putExtra(BaseActivity.EXTRA_REQUEST_CODE, code[0]);

        ActivityController<CustomerBonusForDriverActivity> controller =
                Robolectric.buildActivity(CustomerBonusForDriverActivity.class, intent).setup();
        CustomerBonusForDriverActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.customer_bonus_amountList);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        assertEquals(3, list.getAdapter().getItemCount());
        View hundred = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("100", ((TextView) hundred.findViewById(R.id.txt_driver_bonus_amount)).getText().toString());

        hundred.performClick();
        activity.findViewById(R.id.view_customer_bonus_for_driver_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        assertEquals(100L, ((Money) bonus[0]).amount);
    }
}
