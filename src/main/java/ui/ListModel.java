package ui;

import app.screen.BaseScreenModel;
import app.section.ScrollPosition;
import app.state.ListState;

import java.util.function.Function;

/** A list of a screen model that the presenter can also scroll to a position. */
public class ListModel extends ListState {
    private ScrollPosition position;

    public ListModel(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }

    /** Scrolls the list to the position. */
    public final void setPosition(ScrollPosition position) {
        this.position = position;
        render();
    }

    public final ScrollPosition getPosition() {
        return position;
    }

    /** Sets what draws the list's rows from its items (the same as {@link #setAdapter}; the chat screen's name for it). */
    public final void setOnClick(Object binder) {
        setAdapter(binder);
    }
}
