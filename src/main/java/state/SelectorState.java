package state;

import app.screen.BaseScreenModel;
import app.state.ListState;

import java.util.function.Function;

/** A list of a screen model that the user picks one item from; the picks are its selections. */
public class SelectorState extends ListState {
    public SelectorState(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }

    /** The items the user taps. */
    public final io.reactivex.rxjava3.subjects.PublishSubject<Object> itemClicks = io.reactivex.rxjava3.subjects.PublishSubject.create();
}
