package dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import app.forms.FormDialog;

import com.lanviren.taxi.passenger.R;

import java.util.Collections;
import java.util.List;

import buttons.ButtonSpec;

/**
 * Builds and shows a dialog from its layout: the title, the texts, one button per action (a
 * press goes to the {@link ActionListener} with the dialog's id, and closes the dialog) and the
 * close button.
 */
public class DialogBuilder extends FormDialog {

    /** Hears which action of which dialog was pressed. */
    public interface ActionListener {
        void onActionClicked(String dialogId, ButtonSpec action);
    }

    public final Context context;
    public final LayoutInflater manager;
    public final ActionListener listener;
    /** The dialog's layout; null when it has none. */
    public final View view;
    private final AppCompatDialog dialog;
    /** The action that closing the dialog stands for; null when it has none. */
    public ButtonSpec cancelAction;
    /** Whether the user may close the dialog. */
    public boolean closable = true;
    private String dialogId;

    public DialogBuilder(Context context, int themeRes, int layoutRes, LayoutInflater manager, ActionListener listener) {
        this.context = context;
        this.manager = manager;
        this.listener = listener;
        this.dialog = new AppCompatDialog(context, themeRes);
        this.view = layoutRes != 0 ? manager.inflate(layoutRes, null, false) : null;
    }

    public DialogBuilder(Context context, LayoutInflater manager, ActionListener listener) {
        this(context, R.style.FormDialog, R.layout.dialog_form, manager, listener);
    }

    /** A builder that shows nothing itself (the dialog specs that are built into screens). */
    protected DialogBuilder() {
        this.context = null;
        this.manager = null;
        this.listener = null;
        this.dialog = null;
        this.view = null;
    }

    /** Shows the text on the view; no text hides it. */
    public static void bindText(TextView view, String text) {
        view.setText(text);
        view.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** The title of the dialog's window. */
    public void applyTitle(String title) {
        dialog.setTitle(title);
    }

    /** The dialog's one button. */
    public void setAction(ButtonSpec action) {
        setButtons(Collections.singletonList(action));
    }

    /** One button per action, in order, in place of those shown before. */
    public void setButtons(List<ButtonSpec> actions) {
        ViewGroup buttons = view != null ? view.findViewById(R.id.dialog_buttons) : null;
        if (buttons == null) {
            return;
        }
        buttons.removeAllViews();
        for (ButtonSpec action : actions) {
            Button button = new Button(context);
            button.setText(action.text);
            button.setOnClickListener(clicked -> onActionClicked(action));
            buttons.addView(button);
        }
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    public void setDialogId(String dialogId) {
        this.dialogId = dialogId;
    }

    public String getDialogId() {
        return dialogId;
    }

    public void setOnShowListener(DialogInterface.OnShowListener listener) {
        dialog.setOnShowListener(listener);
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
    }

    /** Shows the dialog; one that may not be closed shows no close button. */
    public void present() {
        if (view != null) {
            if (!closable) {
                View close = view.findViewById(R.id.cancel);
                if (close != null) {
                    close.setVisibility(View.GONE);
                }
            }
            if (view.getParent() == null) {
                dialog.setContentView(view);
            }
        }
        dialog.setCanceledOnTouchOutside(closable);
        dialog.show();
    }

    /** Closes the dialog (a builder of a dialog spec has none to close). */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** The action's button was pressed: the listener hears it, and the dialog closes. */
    @Override
    public void onActionClicked(ButtonSpec action) {
        if (listener != null) {
            listener.onActionClicked(dialogId, action);
        }
        dismiss();
    }
}
