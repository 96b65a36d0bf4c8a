package app.passenger.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lanviren.taxi.passenger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CouponDisplayUpdaterTest {

    @Test
    public void disabledCouponRowShowsItsOverlay() {
        Context context = RuntimeEnvironment.getApplication();
        View row = LayoutInflater.from(context).inflate(R.layout.item_coupon, new FrameLayout(context), false);
        CouponViewHolder holder = CouponViewHolderFactory.creator.invoke(row);
        View overlay = holder.getCouponDisabledForeground();

        holder.getCouponDisplayUpdater().setEnabled(false);
        assertFalse(row.isEnabled());
        assertEquals(View.VISIBLE, overlay.getVisibility());

        holder.getCouponDisplayUpdater().setEnabled(true);
        assertTrue(row.isEnabled());
        assertEquals(View.GONE, overlay.getVisibility());
    }
}
