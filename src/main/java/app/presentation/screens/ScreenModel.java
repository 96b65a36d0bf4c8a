/*
 * Holds the documents screen's states, each bound through an ActivityFieldFunction selector that
 * fetches its view from the host: 0 the title, 1 the subtitle, 2 the field list filled by
 * ItemBinder, 3 the save toggle and 4 the list. MainPresenter reads and updates these states.
 */
package app.presentation.screens;

import app.state.ListState;
import app.state.PresenterBase;
import screen.SearchField;
import app.state.TextState;
import app.state.ToggleState;

import app.screen.BaseScreenModel;

public final class ScreenModel extends BaseScreenModel implements screen.ScreenContent {

    public final TextState title;

    public final TextState subtitle;

    public final SearchField searchField;

    public final ToggleState toggle;

    public final ListState list;

    public ScreenModel(PresenterBase presenter) {
        super(presenter);
        title = new TextState(this, new ActivityFieldFunction(0));
        subtitle = new TextState(this, new ActivityFieldFunction(1));
        searchField = new SearchField(this, new ActivityFieldFunction(2));
        toggle = new ToggleState(this, new ActivityFieldFunction(3));
        list = new ListState(this, new ActivityFieldFunction(4));
    }
}
