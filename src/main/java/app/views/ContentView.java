package app.views;

import android.app.Activity;

import state.PendingUpdate;

/**
 * The content part of a screen, a view of the activity's layout looked up by id: it holds the
 * content last shown on it and is shown while there is content, hidden without.
 */
public class ContentView extends widgets.PassengerViewModel {
    /** The content last shown, or null. */
    public PendingUpdate content;

    public ContentView(Activity activity, int id) {
        super(activity, id);
    }

    public void show(PendingUpdate content) {
        this.content = content;
        setVisible(content != null);
    }
}
