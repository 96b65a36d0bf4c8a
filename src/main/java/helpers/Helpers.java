package helpers;

import buttons.DialogButton;
import dialogs.DialogAction;
import dialogs.ImageDialog;
import errors.ErrorInfo;
import resources.IconProvider;
import strings.CommonStrings;
import styles.ButtonSpec;
import styles.ButtonStyle;

import java.util.List;

/** Small helpers of the view bindings. */
public final class Helpers {
    private Helpers() {
    }

    public static boolean hasSingleItem(List items) {
        return items != null && items.size() == 1;
    }

    /** A dialog that shows the error with the error icon and one OK button doing the action. */
    public static ImageDialog errorDialog(ErrorInfo error, DialogAction action, CommonStrings strings, IconProvider icons) {
        DialogButton button = new DialogButton(action, new ButtonSpec(strings.ok(), ButtonStyle.PRIMARY));
        return new ImageDialog(error.title, error.message, icons.get("ERROR"), button);
    }
}
