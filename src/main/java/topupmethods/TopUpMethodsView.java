package topupmethods;

import app.screen.BaseScreenModel;
import app.state.PresenterBase;

import com.lanviren.taxi.passenger.R;

import widgets.ItemList;
import widgets.TextLabel;

/** The model of the screen that lists the ways to top up the wallet: a header and the list. */
public final class TopUpMethodsView extends BaseScreenModel {
    public final TextLabel header = new TextLabel(this, host -> findView(host, R.id.topUpMethods_header));
    public final ItemList methodsList = new ItemList(this, host -> findView(host, R.id.topUpMethods_list));

    public TopUpMethodsView(PresenterBase presenter) {
        super(presenter);
    }
}
