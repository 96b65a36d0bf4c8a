package dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.lanviren.taxi.passenger.R;

import dialogactions.DialogAction;

import dialoginfo.DialogInfo;

import java.util.ArrayList;
import java.util.List;

import buttons.ButtonSpec;

/**
 * Shows the dialogs that the app is told to show, one at a time: the dialog info shown now, its
 * dialog, the actions of its buttons and the text typed into it.
 */
public final class DialogController {
    public final Context context;
    public final LayoutInflater manager;
    public final DialogBuilder.ActionListener listener;
    /** The dialog info shown now; null when none is. */
    public DialogInfo current;
    /** The dialog shown now; null when none is. */
    public DialogBuilder dialog;
    /** The actions of the dialog shown now. */
    public List<DialogAction> actions = new ArrayList<>();
    /** The text typed into the input dialog shown now. */
    public String inputValue;

    public DialogController(Context context, DialogBuilder.ActionListener listener) {
        this.context = context;
        this.manager = LayoutInflater.from(context);
        this.listener = listener;
    }

    /** Closes the dialog shown now, if any. */
    public void dismissCurrent() {
        DialogBuilder shown = dialog;
        dialog = null;
        current = null;
        if (shown != null) {
            shown.dismiss();
        }
    }

    /** Shows the dialog of the current dialog info again. */
    public void show() {
        if (dialog != null) {
            dialog.present();
        }
    }

    /** Puts the info's message and one button per action on the dialog; these become its actions. */
    public void configure(DialogBuilder builder, DialogInfo info) {
        if (builder.view != null) {
            TextView message = builder.view.findViewById(R.id.dialog_message);
            if (message != null) {
                DialogBuilder.bindText(message, info.message);
            }
        }
        List<ButtonSpec> buttons = new ArrayList<>();
        for (DialogAction action : info.actions) {
            buttons.add(action.action);
        }
        builder.setButtons(buttons);
        actions = info.actions;
    }

    /** The dialog of the info has closed: nothing is shown any more. */
    public void onDismissed(DialogInfo info) {
        if (current == info) {
            current = null;
            dialog = null;
            actions = new ArrayList<>();
            inputValue = null;
        }
    }
}
