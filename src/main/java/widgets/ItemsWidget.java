package widgets;

import app.screen.BaseScreenModel;

import java.util.function.Function;

/** The list of the about screen: its links, one row each, and the footer after them. */
public class ItemsWidget extends ItemList {
    public ItemsWidget(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }
}
