package items;

import androidx.recyclerview.widget.RecyclerView;

import app.screen.BaseScreenModel;
import app.ui.list.ListBinding;
import io.reactivex.rxjava3.subjects.PublishSubject;
import scrolling.ScrollCommand;
import views.ViewItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

/**
 * A list of a screen model: the rows it shows and what the user does with them. The row streams
 * carry the row's {@link section.ItemPosition} (clicks, selections, edits, deletes) or a
 * {@link common.Pair} of the from and to positions (moves); swipeDemoShown fires once the swipe
 * hint has been shown.
 */
public class ListState extends ViewItem {
    public final PublishSubject<Object> itemClicks = PublishSubject.create();
    public final PublishSubject<Object> itemSelections = PublishSubject.create();
    public final PublishSubject<Object> itemEdits = PublishSubject.create();
    public final PublishSubject<Object> itemDeletes = PublishSubject.create();
    public final PublishSubject<Object> itemMoves = PublishSubject.create();
    public final PublishSubject<Object> swipeDemoShown = PublishSubject.create();
    private List items = Collections.emptyList();
    /** What draws each row into its holder (a section.ItemBinder); null until the screen sets it. */
    public Object binder;

    public ListState(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }

    /** Replaces the rows. */
    public final void setItems(List items) {
        this.items = items == null ? Collections.emptyList() : new ArrayList(items);
        refresh();
    }

    /** Sets what draws each row into its holder. */
    public final void setBinder(Object binder) {
        this.binder = binder;
    }

    /** The rows shown now. */
    public final List getItems() {
        return items;
    }

    /** Redraws the rows. */
    public final void refresh() {
        RecyclerView list = recyclerView();
        if (list != null && list.getAdapter() != null) {
            list.getAdapter().notifyDataSetChanged();
        }
    }

    public final void scrollTo(ScrollCommand command) {
        RecyclerView list = recyclerView();
        if (list == null) {
            return;
        }
        if (command.mode == 0) {
            list.smoothScrollToPosition(command.position);
        } else {
            list.scrollToPosition(command.position);
        }
    }

    private RecyclerView recyclerView() {
        if (view instanceof ListBinding binding) {
            return binding.recyclerView;
        }
        if (view instanceof lists.AdapterListView adapterList) {
            return adapterList.recyclerView;
        }
        return view instanceof RecyclerView list ? list : null;
    }
}
