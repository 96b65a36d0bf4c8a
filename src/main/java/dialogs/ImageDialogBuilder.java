package dialogs;

import buttons.DialogButton;
import styles.ButtonSpec;
import styles.ButtonStyle;
import ui.PositionScroller;

/** Builds an {@link ImageDialog} whose one button has the given action and text. */
public final class ImageDialogBuilder {
    public String title;
    public String message;
    public PositionScroller icon;
    private final DialogAction action;
    private final String buttonText;

    public ImageDialogBuilder(DialogAction action, String buttonText) {
        this.action = action;
        this.buttonText = buttonText;
    }

    public ImageDialog build() {
        return new ImageDialog(title, message, icon, new DialogButton(action, new ButtonSpec(buttonText, ButtonStyle.PRIMARY)));
    }
}
