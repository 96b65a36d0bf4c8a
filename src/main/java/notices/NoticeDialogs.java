package notices;

import bindings.ActionBinding;

import buttons.ButtonSpec;
import buttons.ButtonStyle;

import dialogbuttons.DialogButton;

import dialogs.AlertDialog;

import java.util.Collections;

import order.FareModel;

import typography.TextStyle;

/**
 * Shows notices of the order form as dialogs in its bottom sheet.
 */
public final class NoticeDialogs {
    private NoticeDialogs() {
    }

    /** Opens a dialog with the title, the message and the one button. */
    public static void show(String title, String message, ActionBinding button, FareModel.Sheet sheet) {
        ButtonStyle style = button.label.style == TextStyle.PRIMARY ? ButtonStyle.PRIMARY : ButtonStyle.SECONDARY;
        DialogButton dismiss = new DialogButton(typed -> button.action.get(), new ButtonSpec(button.label.text, style));
        sheet.open(new AlertDialog(title, message, Collections.singletonList(dismiss)));
    }
}
