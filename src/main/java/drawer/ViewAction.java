package drawer;

import android.view.View;

/** Acts on a view of a drawer layout; tells whether it did. */
public interface ViewAction {
    boolean closeDrawerIfOpen(View view);
}
