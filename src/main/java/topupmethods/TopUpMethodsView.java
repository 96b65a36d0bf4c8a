package topupmethods;

import app.screen.BaseScreenModel;
import app.state.PresenterBase;

import com.lanviren.taxi.passenger.R;

import widgets.ItemList;
import widgets.TextLabel;

/**
 * The model of the screen that lists the ways to top up the wallet: a header and the list, each
 * method's row showing its name (the app's string paymentMethod_ of the method).
 */
public final class TopUpMethodsView extends BaseScreenModel {
    public final TextLabel header = new TextLabel(this, host -> findView(host, R.id.topUpMethods_header));
    public final ItemList methodsList = new ItemList(this, host -> findView(host, R.id.topUpMethods_list));

    public TopUpMethodsView(PresenterBase presenter) {
        super(presenter);
        methodsList.rowFactory = parent -> new MethodRow(new android.widget.TextView(parent.getContext()));
        methodsList.setAdapter((section.ItemBinder) (method, row) -> {
            android.widget.TextView name = (android.widget.TextView) ((MethodRow) row).itemView;
            String text = delegates.Delegate.stringNamed(name.getContext(), "paymentMethod_" + method);
            name.setText(text != null ? text : String.valueOf(method));
        });
    }

    /** A method's row: its name. */
    static final class MethodRow extends androidx.recyclerview.widget.RecyclerView.ViewHolder implements section.ItemHolder {
        MethodRow(android.view.View view) {
            super(view);
        }
    }
}
