package app.presenter;

import app.screen.BaseScreenModel;
import app.state.ListState;

import java.util.function.Function;

/**
 * The list of a screen model under the name that app.dispatch3.ReceiverState gives it: the items
 * it shows and the user's selections (ScreenFeature's appearance screen lists its modes in it).
 */
public final class PendingRequest extends ListState {

    public PendingRequest(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }

    /** On a list of rows of several kinds (a lists.RecyclerListView) the items are shown as its rows. */
    @Override
    protected void render() {
        super.render();
        if (view instanceof lists.RecyclerListView list) {
            java.util.List<app.section.ComparableItem> rows = new java.util.ArrayList<>();
            for (Object item : getItems()) {
                rows.add((app.section.ComparableItem) item);
            }
            list.submitList(rows);
        }
    }
}
