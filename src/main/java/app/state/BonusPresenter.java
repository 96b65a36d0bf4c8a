package app.state;

import io.reactivex.rxjava3.subjects.PublishSubject;

import app.screen.BaseScreenModel;

import java.util.function.Function;

/**
 * The state of a screen's list of entries: its items, the entries the user taps
 * ({@link #itemClicks}) and the user's scrolls to its end ({@link #scrolls}), which ask for more
 * entries.
 */
public class BonusPresenter extends ListState {
    public final PublishSubject<Object> itemClicks = PublishSubject.create();
    public final PublishSubject<Object> scrolls = PublishSubject.create();

    public BonusPresenter(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }
}
