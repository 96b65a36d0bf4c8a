package app.events;

import app.dependencies.PresenterEvent;

/** An event of the Pix document form: a {@link FormEventType} and its payload. */
public final class FormEvent extends PresenterEvent {

    public FormEvent(FormEventType type, Object payload) {
        super(type, payload);
    }
}
