package handlers;

import base.BaseScreenBinding;

import app.booking.ui.NamePair;

import details.DefaultsBinding;

import events.NameEvent2;
import events.ScreenEvent;

import io.reactivex.rxjava3.functions.Function;

/**
 * Turns a click on a binding's screen into its event, with values read at click time. Kind 12:
 * the pickup details save button gives SAVE with the contact name and comment typed.
 */
public final class BindingCallbacks implements Function<Object, Object> {
    public final BaseScreenBinding binding;
    public final int kind;

    public BindingCallbacks(BaseScreenBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public Object apply(Object click) {
        switch (kind) {
            case 12:
                DefaultsBinding model = (DefaultsBinding) binding.model;
                return new ScreenEvent(NameEvent2.SAVE, new NamePair(model.commentInput.getText(), model.nameInput.getText()));
            default:
                throw new IllegalStateException("BindingCallbacks kind " + kind);
        }
    }
}
