package handlers;

import core.Action;

import dialogs.DialogAction;

import uievents.OrderDetailEventType;

/**
 * The result of a dialog's button, by a code fixed at construction; 14: the removal of the order is
 * confirmed (the details presenter's event 6, on which it sends the order's removal).
 */
public final class DialogCallback implements DialogAction {
    public final int kind;

    public DialogCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object result() {
        switch (kind) {
            default:
                return new uievents.OrderDetailEvent(OrderDetailEventType.DELETE_CONFIRMED, null);
        }
    }
}
