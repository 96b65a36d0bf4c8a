package dialogs;

import buttons.DialogButton;

import java.util.Collections;

/** A notice with one button; the title may be null. */
public final class InfoDialog extends ScreenDialog {
    public InfoDialog(String title, String message, DialogButton button) {
        super(title, message, Collections.singletonList(button));
    }
}
