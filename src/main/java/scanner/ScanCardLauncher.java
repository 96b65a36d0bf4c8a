package scanner;

import android.app.Activity;

import widgets.ButtonViewHolder;

/**
 * A button of the add-card form whose tap opens another screen (the form's change-country
 * button).
 */
public class ScanCardLauncher extends ButtonViewHolder {

    public ScanCardLauncher(Activity activity, int id) {
        super(activity, id);
    }
}
