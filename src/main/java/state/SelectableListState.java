package state;

import app.screen.BaseScreenModel;
import app.state.ListState;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.function.Function;

import section.ItemPosition;

/**
 * A list of a screen model whose rows can be picked: the taps on its rows (their positions), the
 * row shown as picked, and the list view it is bound to ({@code listView}, null while unbound).
 */
public class SelectableListState extends ListState {
    public final PublishSubject<Object> itemClicks = PublishSubject.create();
    public ItemPosition selected;
    public Object listView;

    public SelectableListState(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }

    /** Shows the row at the position as picked. */
    public final void select(ItemPosition position) {
        selected = position;
        render();
    }

    /** A list view that shows the rows from an adapter (a listview.ListContainer) draws them again. */
    @Override
    protected void render() {
        super.render();
        if (view instanceof listview.ListContainer list) {
            list.onItemsChanged();
        }
    }

    @Override
    public void bind(Object host) {
        super.bind(host);
        listView = view;
    }

    @Override
    public void unbind() {
        super.unbind();
        listView = null;
    }
}
