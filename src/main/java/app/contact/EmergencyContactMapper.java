package app.contact;

import app.account.ProfilePresenter;
import app.events.EmergencyEvent;

import core.Action;

import io.reactivex.rxjava3.functions.Function;

import java.util.Map;

/**
 * Makes the event of a tap on a method field of the emergency contact screen (kind 0 the first
 * field, 1 the second): the method shown in that field is picked (null when the field shows
 * none).
 */
public final class EmergencyContactMapper implements Function<Object, Object> {
    public final ProfilePresenter presenter;
    public final int kind;

    public EmergencyContactMapper(ProfilePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object apply(Object event) {
        EmergencyContactModel model = (EmergencyContactModel) presenter.state;
        Object field = kind == 0 ? model.firstNameInput : model.lastNameInput;
        Map<?, ?> methods = (Map<?, ?>) presenter.data;
        return new Action(EmergencyEvent.SELECT_METHOD, methods == null ? null : methods.get(field));
    }
}
