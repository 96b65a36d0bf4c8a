package state;

import app.screen.BaseScreenModel;
import app.state.ListState;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.function.Function;

/**
 * A list of a screen model (bonuses, trips, phone codes): the items that the presenter sets and
 * the ones the user picks.
 */
public class BonusPresenter extends ListState {
    /** The rows the user taps (the list's selections). */
    public final io.reactivex.rxjava3.subjects.PublishSubject<Object> itemClicks = selections;
    /** The user's scrolls to the end of the list, which ask for more entries. */
    public final PublishSubject<Object> scrolls = PublishSubject.create();
    /** The same scrolls, under the name the trips screen reads them by ("show more"). */
    public final PublishSubject<Object> moreClicks = scrolls;

    public BonusPresenter(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }

    /** Feeds the scrolls: a scroll that reaches the end of the list asks for more entries. */
    private final androidx.recyclerview.widget.RecyclerView.OnScrollListener endOfList =
            new androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(androidx.recyclerview.widget.RecyclerView list, int dx, int dy) {
                    if (dy > 0 && !list.canScrollVertically(1)) {
                        scrolls.onNext(BonusPresenter.this);
                    }
                }
            };

    @Override
    public void bind(Object host) {
        super.bind(host);
        if (view instanceof lists.AdapterListView list) {
            list.recyclerView.removeOnScrollListener(endOfList);
            list.recyclerView.addOnScrollListener(endOfList);
        }
    }

    /**
     * On a list of rows of several kinds (a lists.RecyclerListView, the fares list) the items are
     * shown as rows: an item that is a section (a utils.Pair of its header and its rows) as its
     * header followed by its rows.
     */
    @Override
    protected void render() {
        super.render();
        if (view instanceof lists.RecyclerListView list) {
            if (rowVisitor != null && list.getAdapter().getBinder() == null) {
                // A sectioned list drawn by its screen: the rows by the row visitor, the headers
                // by the list's adapter (a section visitor).
                list.getAdapter().setBinder((item, holder) -> {
                    if (holder instanceof binding.SectionGroup row) {
                        rowVisitor.visit(item, row);
                    } else if (adapter instanceof app.section.SectionVisitor headers && holder instanceof section.SectionHolder header) {
                        headers.visit((app.section.ComparableItem) item, header);
                    }
                    return kotlin.Unit.INSTANCE;
                });
            }
            java.util.List<app.section.ComparableItem> rows = new java.util.ArrayList<>();
            for (Object item : getItems()) {
                if (item instanceof app.util.FeedGroup group) {
                    // The trips list's groups (a header and its rows) are sections too.
                    item = new utils.Pair(group.first, group.second);
                }
                if (item instanceof utils.Pair section) {
                    rows.add((app.section.ComparableItem) section.first);
                    for (Object row : (java.util.List<?>) section.second) {
                        rows.add((app.section.ComparableItem) row);
                    }
                } else {
                    rows.add((app.section.ComparableItem) item);
                }
            }
            list.submitList(rows);
        }
    }

    /** The same rows, under the name the phone code search reads them by. */
    public final PublishSubject<Object> itemSelections = selections;

    /**
     * Fills the rows of a sectioned list shown on a lists.RecyclerListView (the fares screen's
     * app.dispatch7.CallbackDispatcher); its headers are filled by the list's adapter. Null: the
     * rows fill themselves.
     */
    public binding.SectionVisitorBase rowVisitor;

    /** Makes the title of a row from its item (an rx Function); null: the row's own. */
    public Object titleMapper;

    /** Makes the subtitle of a row from its item (an rx Function); null: the row's own. */
    public Object subtitleMapper;

    public final void setTitleMapper(io.reactivex.rxjava3.functions.Function<Object, Object> mapper) {
        this.titleMapper = mapper;
        render();
    }

    public final void setSubtitleMapper(io.reactivex.rxjava3.functions.Function<Object, Object> mapper) {
        this.subtitleMapper = mapper;
        render();
    }

    /** What is known about the items shown (such as the query they were found for); null for nothing. */
    public Object info;

    /** Sets what is known about the items shown. */
    public final void setInfo(Object info) {
        this.info = info;
        render();
    }

    /** Shows the rows (the same as setItems). */
    public final void submitList(java.util.List rows) {
        setItems(rows);
    }

    /** Makes the first line of a row from its item (an rx Function, as the trips list's); null: the row's own. */
    public Object primaryAction;

    /** Makes the second line of a row from its item (an rx Function); null: the row's own. */
    public Object secondaryAction;

    public final void setPrimaryAction(io.reactivex.rxjava3.functions.Function<Object, Object> action) {
        this.primaryAction = action;
        render();
    }

    public final void setSecondaryAction(io.reactivex.rxjava3.functions.Function<Object, Object> action) {
        this.secondaryAction = action;
        render();
    }
}
