package helper;

import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import com.lanviren.taxi.passenger.R;
import kotlin.jvm.functions.Function1;

/** Sets an activity's content layout and hands the window's top inset to the activity's views. */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    /** Sets the layout as the content view and its toolbar (my_toolbar) as the action bar. */
    public static void setLayoutWithToolbar(AppCompatActivity activity, int layoutId) {
        activity.setContentView(layoutId);
        Toolbar toolbar = activity.findViewById(R.id.my_toolbar);
        if (toolbar != null) {
            activity.setSupportActionBar(toolbar);
        }
    }

    /** Sets the layout as the content view, for screens without a toolbar. */
    public static void setLayoutNoToolbar(AppCompatActivity activity, int layoutId) {
        activity.setContentView(layoutId);
    }

    /** Sets the layout as the content view, for screens that draw their own top bar. */
    public static void setLayoutSimple(AppCompatActivity activity, int layoutId) {
        activity.setContentView(layoutId);
    }

    /** Sets the layout as the content view, for bottom-sheet screens shown over the screen below. */
    public static void setLayoutAlt(AppCompatActivity activity, int layoutId) {
        activity.setContentView(layoutId);
    }

    /**
     * Passes the top system-bar inset, in pixels, to the handler each time the window insets of
     * the content view are applied, so the activity can pad its top views below the status bar.
     */
    public static void setBackHandler(AppCompatActivity activity, Function1<? super Integer, ?> handler) {
        View content = activity.findViewById(android.R.id.content);
        ViewCompat.setOnApplyWindowInsetsListener(content, (view, insets) -> {
            handler.invoke(insets.getInsets(WindowInsetsCompat.Type.systemBars()).top);
            return insets;
        });
        ViewCompat.requestApplyInsets(content);
    }
}
