package dialogs;

import buttons.DialogButton;
import ui.PositionScroller;

import java.util.Collections;

/** A notice with a large icon above its title and one button. */
public final class ImageDialog extends ScreenDialog {
    public final PositionScroller icon;

    public ImageDialog(String title, String message, PositionScroller icon, DialogButton button) {
        super(title, message, Collections.singletonList(button));
        this.icon = icon;
    }
}
