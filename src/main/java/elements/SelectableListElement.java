package elements;

import androidx.recyclerview.widget.RecyclerView;

import scrolling.ScrollPosition;

import java.util.List;
import java.util.function.Function;

/**
 * A list whose items are rebuilt by the presenter (each mapped to a row model that knows whether it
 * is selected); it can scroll to a row.
 */
public class SelectableListElement extends ListElement {
    private ScrollPosition position;

    public SelectableListElement(ScreenModel model, Function mapper) {
        super(model, mapper);
    }

    /** Replaces the rows. */
    public void update(List items) {
        setValue(items);
    }

    /** Scrolls to the row (now, or when the view is bound). */
    public void scrollTo(ScrollPosition position) {
        this.position = position;
        render();
    }

    @Override
    public void render() {
        super.render();
        if (position != null && view instanceof RecyclerView) {
            ((RecyclerView) view).scrollToPosition(position.index);
        }
    }
}
