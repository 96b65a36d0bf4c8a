package screen;

import app.screen.BaseScreenModel;
import app.section.SectionBinder;
import app.state.ListState;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.function.Function;

/**
 * A list of fields of a screen model: the items that the presenter sets, the binder it gives for
 * their rows, and the items the user clicks ({@link #itemClicks}).
 */
public class SearchField extends ListState {
    public final PublishSubject<Object> itemClicks = PublishSubject.create();
    private SectionBinder binder;

    public SearchField(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }

    /** Sets the binder that draws each item into its row. */
    public final void setBinder(SectionBinder binder) {
        this.binder = binder;
        render();
    }

    /** A fields list (the documents form's) shows the items, each drawn into its row by the binder. */
    @Override
    protected void render() {
        super.render();
        if (view instanceof items.FieldListView list) {
            list.show(getItems(), binder, this::click);
        }
    }

    /** Called by the list's view when the user clicks an item. */
    public final void click(Object item) {
        itemClicks.onNext(item);
    }
}
