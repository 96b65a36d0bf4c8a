package dialoginfo;

import dialogactions.DialogAction;

/** A dialog of a title and one button. */
public final class ButtonDialogInfo extends DialogInfo {
    public final String title;
    public final DialogAction action;

    public ButtonDialogInfo(String id, String title, DialogAction action) {
        super(id, null, null);
        this.title = title;
        this.action = action;
    }
}
