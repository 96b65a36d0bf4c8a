package toolbar;

import android.app.Activity;
import androidx.appcompat.widget.Toolbar;
import com.lanviren.taxi.passenger.R;

/** Holds the toolbar (my_toolbar) of an activity's layout. */
public final class ToolbarHelper {
    public final Activity activity;
    public final Toolbar toolbar;

    public ToolbarHelper(Activity activity) {
        this.activity = activity;
        this.toolbar = activity.findViewById(R.id.my_toolbar);
    }
}
