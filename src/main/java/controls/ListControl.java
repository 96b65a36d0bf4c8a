package controls;

import app.screen.BaseScreenModel;
import app.state.ListState;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.function.Function;

/**
 * A list of a screen model whose items are tapped; {@code items} reports the tapped items (the
 * list's selections).
 */
public class ListControl extends ListState {
    public final PublishSubject<Object> items = selections;

    public ListControl(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }
}
