package sharing;

import adapter.ItemHolder;
import android.view.View;

/** The row holder of the sharing list. */
public abstract class SharingView extends ItemHolder<SharingState> {
    public SharingView(View itemView) {
        super(itemView);
    }
}
