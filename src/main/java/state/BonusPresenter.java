package state;

import app.screen.BaseScreenModel;
import app.state.ListState;

import java.util.function.Function;

/**
 * A list of a screen model (bonuses, trips, phone codes): the items that the presenter sets and
 * the ones the user picks.
 */
public class BonusPresenter extends ListState {
    /** The rows the user taps (the list's selections). */
    public final io.reactivex.rxjava3.subjects.PublishSubject<Object> itemClicks = selections;

    public BonusPresenter(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }
}
