package app.preorder;

import app.commands.PreorderInfo;
import app.events.PreorderAction;
import app.events.PreorderEvent;

import base.BaseScreenBinding;

import elements.ScreenModel;

import formats.DateFormats;

import io.reactivex.rxjava3.core.Observable;

import presentation.Command;

import texts.Texts;

/**
 * The binding of the preorder-created screen (kind 1): the user's close and add-to-calendar
 * clicks become {@link PreorderEvent}s, the latter with the pickup address of the preorder that
 * the presenter showed (its {@link PreorderInfo}) as the calendar entry's location. The screen shows
 * that pickup and the booked time (the user's date and time formats).
 */
public final class PreorderViewModel extends BaseScreenBinding {
    public final int kind;
    /** The screen's model, made at once. */
    public final ScreenModel view;
    /** The screen's actions, given by the presenter's scope. */
    public Object actions;
    /** The pickup address of the preorder shown; empty until the presenter sends it. */
    private String location = "";

    public PreorderViewModel(core.ViewProvider provider, int kind) {
        super(provider.dependencies());
        this.kind = kind;
        this.view = model();
    }

    /** The shared texts of the screens in the app's language, from the services' context. */
    public Texts texts() {
        return support.texts();
    }

    @Override
    public ScreenModel createViewModel() {
        return new PreorderInfoView(this);
    }

    @Override
    public Observable createEventStream() {
        PreorderInfoView model = (PreorderInfoView) model();
        return Observable.merge(
                model.closeButton.events.map(click -> new PreorderEvent(PreorderAction.EXIT, null)),
                model.calendarButton.events.map(click -> new PreorderEvent(PreorderAction.ADD_TO_CALENDAR, location)));
    }

    @Override
    public void handleCommand(Command command) {
        if (command.payload instanceof PreorderInfo info) {
            location = info.address == null ? "" : info.address;
            PreorderInfoView shown = (PreorderInfoView) model();
            shown.pickup.setValue(location);
            DateFormats formats = localization.dateFormats();
            shown.time.setValue(formats.dateFormat.format(info.dateTime) + " " + formats.timeFormat.format(info.dateTime));
        }
    }
}
