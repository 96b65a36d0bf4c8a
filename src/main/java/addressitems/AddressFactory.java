package addressitems;

import app.screen.BaseScreenModel;

import com.lanviren.taxi.passenger.R;

import section.ItemPosition;

import java.util.function.Function;

/**
 * The address and map screens' view lookups, chosen by kind: 24 the address input, 25 the map
 * button and 26 the hints list of the address search; 27 turns a picked hint's row into its
 * position in the hints; 28 the toolbar and 29 the info card of the map screen.
 */
public final class AddressFactory implements Function {
    public final int kind;

    public AddressFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 24:
                return BaseScreenModel.findView(obj, R.id.select_address_input);
            case 25:
                return BaseScreenModel.findView(obj, R.id.select_address_mapButton);
            case 26:
                return BaseScreenModel.findView(obj, R.id.select_address_hintsList);
            case 27:
                return ((ItemPosition) obj).position;
            case 28:
                return BaseScreenModel.findView(obj, R.id.view_holder_toolbar_btn_back);
            case 29:
                return BaseScreenModel.findView(obj, R.id.select_on_map_infoCard);
            default:
                throw new IllegalStateException("AddressFactory kind " + kind);
        }
    }
}
