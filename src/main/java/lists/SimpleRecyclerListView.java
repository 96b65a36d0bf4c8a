package lists;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import ui.holders.ViewHolderConfig;

/**
 * A list of a screen looked up by id in the activity's layout, whose rows of one kind are built
 * from the holder config: laid out by the layout manager (a vertical one when null), of a fixed
 * size when asked, and spaced by the spacing config when given.
 */
public class SimpleRecyclerListView extends AdapterListView {

    public SimpleRecyclerListView(Activity activity, int id, ViewHolderConfig holderConfig,
            RecyclerView.LayoutManager layoutManager, boolean hasFixedSize, SpacingConfig spacingConfig) {
        super(activity.<RecyclerView>findViewById(id), holderConfig, layoutManager, hasFixedSize, spacingConfig);
    }
}
