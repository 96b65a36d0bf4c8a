package summary;

import elements.ViewById;

import events.OrderCancellationCommand;
import events.ScreenEvent;

import com.lanviren.taxi.passenger.R;

import java.util.function.Function;

/**
 * Finds the views of the summary (kind 0) and order cancellation (7, 8) screens; kind 9 turns the text typed for another reason into a CANCEL_ORDER_WITH_TEXT event, kind 10 gives the tapped reason.
 */
public final class SummaryCallbacks implements Function {
    public final int kind;

    public SummaryCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 0:
                return ViewById.find(value, R.id.bind_summary_text);
            case 7:
                return ViewById.find(value, R.id.bind_cancel_title);
            case 8:
                return ViewById.find(value, R.id.bind_cancel_reasons);
            case 9:
                return new ScreenEvent(OrderCancellationCommand.CANCEL_ORDER_WITH_TEXT, value);
            case 10:
                return value;
            default:
                throw new IllegalStateException("SummaryCallbacks kind " + kind);
        }
    }
}
