package phoneauth;

import app.data.Feed;
import io.reactivex.rxjava3.subjects.PublishSubject;
import presentation.ViewCommand;

/** The phone sign-in screen's model: the country picked for the number and the commands to its view. */
public class PhoneNumberViewModel {
    /** The country picked; its phone code is shown (ConsumerDispatcher sets it). */
    public Feed selectedCountry;
    /** The commands to the view. */
    public final PublishSubject<ViewCommand> events = PublishSubject.create();

    /** Sends a command to the view. */
    public void postEvent(Enum<?> what, Object data) {
        events.onNext(new ViewCommand(what, data));
    }
}
