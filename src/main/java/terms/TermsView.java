package terms;

import adapter.ItemHolder;
import android.view.View;

/** The row holder of the terms list. */
public abstract class TermsView extends ItemHolder<TermsItem> {
    public TermsView(View itemView) {
        super(itemView);
    }
}
