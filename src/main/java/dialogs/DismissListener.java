package dialogs;

import android.content.DialogInterface;

import dialoginfo.DialogInfo;

/** Hears that the dialog of an info has closed, and tells the controller. */
public final class DismissListener implements DialogInterface.OnDismissListener {
    private final DialogController controller;
    private final DialogInfo info;

    public DismissListener(DialogController controller, DialogInfo info) {
        this.controller = controller;
        this.info = info;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        controller.onDismissed(info);
    }
}
