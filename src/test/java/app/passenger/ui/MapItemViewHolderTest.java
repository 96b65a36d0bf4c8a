package app.passenger.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.section.ComparableItem;

import app.checkout.HeaderRow;
import app.checkout.RowType;

import com.lanviren.taxi.passenger.R;
import com.lanviren.taxi.passenger.view.PassengerTripsActivity;

import java.time.Duration;
import java.util.Arrays;

import lists.RecyclerListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MapItemViewHolderTest {

    /** A trip of the list, drawn as a trip row. */
    private static final class TripRow implements ComparableItem {
        @Override
        public Object getType() {
            return RowType.ITEM;
        }

        @Override
        public boolean hasSameContent(ComparableItem other) {
            return other == this;
        }

        @Override
        public boolean isSameItem(ComparableItem other) {
            return other == this;
        }
    }

    @Test
    public void tripRowShowsRouteMarksAndFadesItsMapIn() {
        try (ActivityController<PassengerTripsActivity> controller =
                     Robolectric.buildActivity(PassengerTripsActivity.class).setup()) {
            RecyclerListView list = (RecyclerListView) controller.get().tripsList.getValue();
            list.submitList(Arrays.asList(new HeaderRow(1), new TripRow()));
            RecyclerView view = list.recyclerView;
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 1920);

            RecyclerView.ViewHolder holder = view.getChildViewHolder(view.getChildAt(1));
            assertTrue(holder instanceof MapItemViewHolder);
            View row = holder.itemView;
            assertNotNull(((ImageView) row.findViewById(R.id.image_view_left)).getDrawable());
            assertNotNull(((ImageView) row.findViewById(R.id.image_view_right)).getDrawable());

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(1f, row.findViewById(R.id.mapView).getAlpha(), 0.001f);
        }
    }
}
