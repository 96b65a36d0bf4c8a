package tipsscreen;

import elements.ViewById;

import com.lanviren.taxi.passenger.R;

import passenger.trip.items.TipsItemData;

import java.util.function.Function;

/**
 * Finds the back (kind 18), close (19) and tips list (20) of the default tip screen; kind 21 gives the percent of a tapped tip row.
 */
public final class TipsCallbacks implements Function {
    public final int kind;

    public TipsCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 18:
                return ViewById.find(value, R.id.bind_tips_backButton);
            case 19:
                return ViewById.find(value, R.id.bind_tips_closeButton);
            case 20:
                return ViewById.find(value, R.id.bind_tips_list);
            case 21:
                return ((TipsItemData) value).value;
            default:
                throw new IllegalStateException("TipsCallbacks kind " + kind);
        }
    }
}
