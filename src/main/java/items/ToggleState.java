package items;

import app.screen.BaseScreenModel;
import views.ViewItem;

import java.util.function.Function;

/** An icon view that is shown or hidden with the state it stands for (for example the payment type). */
public class ToggleState extends ViewItem {
    public ToggleState(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }
}
