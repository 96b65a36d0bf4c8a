package views;

import android.app.Activity;
import android.view.View;

/** A part of a screen or row shown or hidden as a whole: a container and the views in it. */
public class PassengerViewModel extends widgets.PassengerViewModel {

    public PassengerViewModel(Activity activity, int id) {
        super(activity, id);
    }

    public PassengerViewModel(View view) {
        super(view);
    }
}
