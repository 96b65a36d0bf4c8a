package com.lanviren.taxi.android.presentation.pix;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.lanviren.taxi.passenger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PaymentWithCodeActivityTest {

    @Test
    public void fawryCodeIsShownAndTheActionButtonCopiesIt() {
        Intent start = new Intent(Intent.ACTION_VIEW)
                .putExtra(PaymentWithCodeActivity.EXTRA_CODE, "9876543")
                .putExtra(PaymentWithCodeActivity.EXTRA_PAYMENT_TYPE, "BY_FAWRY")
                .putExtra(PaymentWithCodeActivity.EXTRA_AMOUNT, "150 EGP");
        try (ActivityController<PaymentWithCodeActivity> controller =
                     Robolectric.buildActivity(PaymentWithCodeActivity.class, start).setup()) {
            PaymentWithCodeActivity activity = controller.get();
            TextView code = activity.findViewById(R.id.paymentCode_code);
            assertEquals("9876543", code.getText().toString());
            assertEquals("150 EGP", activity.amountView.getValue().getText().toString());

            activity.copyButton.getValue().performClick();

            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals("9876543", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        }
    }
}
