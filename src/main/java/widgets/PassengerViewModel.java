package widgets;

import android.app.Activity;
import android.view.View;

/** A part of a row or screen, shown or hidden as a whole: a container or one of its child views. */
public class PassengerViewModel extends ItemViewHolder implements views.ElementView, PanelWidget {

    public PassengerViewModel(Activity activity, int id) {
        super(activity, id);
    }

    public PassengerViewModel(View view) {
        super(view);
    }

    public PassengerViewModel(View root, int id) {
        super(root, id);
    }

    /** The view shown or hidden (the holder's view, as row holders call it). */
    public View getItemView() {
        return view;
    }

    /** The view shown or hidden (the holder's view, as panels call it). */
    public View getContentView() {
        return view;
    }
}
