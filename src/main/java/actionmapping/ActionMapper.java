package actionmapping;

import cardevents.CardDialogResult;

import core.Action;

import dialogs.DialogAction;

/**
 * The result of an add-card dialog's button, by a code fixed at construction: 11 confirms adding
 * the card, 12 closes the error dialog, 13 closes the failure dialog.
 */
public final class ActionMapper implements DialogAction {
    public final int kind;

    public ActionMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object result() {
        switch (kind) {
            case 11:
                return new Action(CardDialogResult.CONFIRMED, null);
            case 12:
                return new Action(CardDialogResult.ERROR_CLOSED, null);
            default:
                return new Action(CardDialogResult.FAILURE_CLOSED, null);
        }
    }
}
