package lists;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a vertical list of a screen (a RecyclerView looked up by id) and the adapter that fills
 * it.
 */
public class AdapterListView {
    public final RecyclerView recyclerView;

    public AdapterListView(Activity activity, int id) {
        recyclerView = activity.findViewById(id);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setVisible(boolean visible) {
        recyclerView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
