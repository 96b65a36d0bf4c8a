package listscreens;

import elements.SelectableItem;
import elements.ViewById;

import com.lanviren.taxi.passenger.R;

import java.util.function.Function;

/**
 * Finds the views of the card (kinds 6 to 9), menu (15, 16), options (22 to 25) and coupon (28, 29) screens; kinds 10 and 27 make the row of a card or an option, 17 and 26 give the item of a tapped row.
 */
public final class ListCallbacks implements Function {
    public final int kind;

    public ListCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 6:
                return ViewById.find(value, R.id.bind_cards_backButton);
            case 7:
                return ViewById.find(value, R.id.bind_cards_addCard);
            case 8:
                return ViewById.find(value, R.id.bind_cards_done);
            case 9:
                return ViewById.find(value, R.id.bind_cards_list);
            case 10:
                return new SelectableItem(value, String.valueOf(value), false, true);
            case 15:
                return ViewById.find(value, R.id.bind_menu_title);
            case 16:
                return ViewById.find(value, R.id.bind_menu_list);
            case 17:
                return value instanceof SelectableItem ? ((SelectableItem) value).value : value;
            case 22:
                return ViewById.find(value, R.id.bind_options_backButton);
            case 23:
                return ViewById.find(value, R.id.view_holder_changes);
            case 24:
                return ViewById.find(value, R.id.view_holder_confirm_button);
            case 25:
                return ViewById.find(value, R.id.ui__list);
            case 26:
                return value instanceof SelectableItem ? ((SelectableItem) value).value : value;
            case 27:
                return new SelectableItem(value, String.valueOf(value), false, true);
            case 28:
                return ViewById.find(value, R.id.bind_coupon_title);
            case 29:
                return ViewById.find(value, R.id.bind_coupon_code);
            default:
                throw new IllegalStateException("ListCallbacks kind " + kind);
        }
    }
}
