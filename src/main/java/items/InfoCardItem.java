package items;

import android.view.ViewGroup;

import app.screen.BaseScreenModel;
import views.ViewItem;

import java.util.function.Function;

/**
 * A notice card with an icon, a title and a message: the card's first three child views, in that
 * order.
 */
public class InfoCardItem extends ViewItem {
    public final ViewItem icon;
    public final ViewItem title;
    public final ViewItem message;

    public InfoCardItem(BaseScreenModel model, Function mapper) {
        super(model, mapper);
        icon = new ViewItem(model, child(mapper, 0));
        title = new ViewItem(model, child(mapper, 1));
        message = new ViewItem(model, child(mapper, 2));
    }

    private static Function child(Function cardMapper, int index) {
        return host -> cardMapper.apply(host) instanceof ViewGroup card && card.getChildCount() > index
            ? card.getChildAt(index) : null;
    }
}
