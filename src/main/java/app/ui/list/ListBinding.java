package app.ui.list;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list of a screen: the RecyclerView looked up by id in the activity's layout, laid out
 * vertically, with the mapper that turns the screen's items into rows.
 */
public class ListBinding {
    public final RecyclerView recyclerView;
    public final Object rowMapper;

    public ListBinding(Activity activity, int id, Object rowMapper, boolean hasFixedSize) {
        this.recyclerView = activity.findViewById(id);
        this.rowMapper = rowMapper;
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setHasFixedSize(hasFixedSize);
    }
}
