package items;

import app.screen.BaseScreenModel;
import views.ViewItem;

import java.util.function.Function;

/** A label whose text also shows a status through its style (normal or error). */
public class StatusLabelItem extends ViewItem {
    public StatusLabelItem(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }
}
