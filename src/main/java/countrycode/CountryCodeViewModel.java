package countrycode;

import app.data.Feed;
import io.reactivex.rxjava3.subjects.PublishSubject;
import presentation.ViewCommand;

/** The country code picker's model: the country picked and the commands to its view. */
public class CountryCodeViewModel {
    /** The country picked; its phone code is shown (ConsumerDispatcher sets it). */
    public Feed selectedCountry;
    /** The commands to the view. */
    public final PublishSubject<ViewCommand> events = PublishSubject.create();

    /** Sends a command to the view. */
    public void postEvent(Enum<?> what, Object data) {
        events.onNext(new ViewCommand(what, data));
    }
}
