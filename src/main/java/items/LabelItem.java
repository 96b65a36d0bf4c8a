package items;

import app.screen.BaseScreenModel;
import views.ViewItem;

import java.util.function.Function;

/** A text label of a screen model. */
public class LabelItem extends ViewItem {
    public LabelItem(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }
}
