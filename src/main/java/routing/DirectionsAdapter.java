package routing;

import io.reactivex.rxjava3.subjects.PublishSubject;

/** The list of a route's directions: its title row and step rows; titleClicks hears the title's taps. */
public final class DirectionsAdapter {
    public final DirectionsBindings bindings;
    public final DirectionsTitle title = new DirectionsTitle();
    public final PublishSubject<Object> titleClicks = PublishSubject.create();
    public TitleBinding titleBinding;

    public DirectionsAdapter(DirectionsBindings bindings) {
        this.bindings = bindings;
    }
}
