package drawer;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;

/** What a drawer layout's child is. */
public final class DrawerViews {
    private DrawerViews() {
    }

    /** Whether the child is a drawer: its layout gravity puts it at the left or right edge. */
    public static boolean isDrawerView(View child) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        if (!(params instanceof DrawerLayout.LayoutParams)) {
            return false;
        }
        int gravity = ((DrawerLayout.LayoutParams) params).gravity;
        int absolute = Gravity.getAbsoluteGravity(gravity, ViewCompat.getLayoutDirection(child));
        return (absolute & (Gravity.LEFT | Gravity.RIGHT)) != 0;
    }
}
