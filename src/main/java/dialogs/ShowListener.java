package dialogs;

import android.app.Dialog;
import android.content.DialogInterface;

import dialoginfo.DialogInfo;

/** Hears that the dialog of an info is shown: one that may not be closed is not closed by a touch outside. */
public final class ShowListener implements DialogInterface.OnShowListener {
    private final boolean closable;
    private final DialogController controller;
    private final DialogInfo info;

    public ShowListener(boolean closable, DialogController controller, DialogInfo info) {
        this.closable = closable;
        this.controller = controller;
        this.info = info;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (!closable && dialog instanceof Dialog) {
            ((Dialog) dialog).setCanceledOnTouchOutside(false);
        }
        if (controller.current != info) {
            // Another dialog info became current while this one was on its way: it goes.
            dialog.dismiss();
        }
    }
}
