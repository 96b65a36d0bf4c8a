package app.widget;

import app.ui.Dialog;

/**
 * A dialog of the app shown through the platform's dialog window.
 */
public class AppDialog implements Dialog {
    public final android.app.Dialog window;

    public AppDialog(android.app.Dialog window) {
        this.window = window;
    }

    @Override
    public void dismiss() {
        if (window.isShowing()) {
            window.dismiss();
        }
    }
}
