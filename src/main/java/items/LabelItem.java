package items;

import app.screen.BaseScreenModel;

import java.util.function.Function;

/** A text label of a screen model; like a view the user acts on, it can be enabled (a promo label). */
public class LabelItem extends ActionState {
    public LabelItem(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }
}
