package widgets;

import app.screen.BaseScreenModel;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.List;
import java.util.function.Function;

/**
 * A list of a screen model whose rows are bound by the screen's binder: the rows the user picks
 * come on {@link #events}, and the presenter submits the rows to show.
 */
public class ListWidget extends ItemList {
    /** The rows the user picks (the same stream as the list's selections). */
    public final PublishSubject<Object> events = selections;

    public ListWidget(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }

    /** Sets what binds the list's rows to their views (the same as setAdapter). */
    public final void setListener(Object binder) {
        setAdapter(binder);
    }

    /** Shows the rows (the same as setItems). */
    public final void submitList(List rows) {
        setItems(rows);
    }
}
