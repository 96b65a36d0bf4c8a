package formatting;

import app.booking.ui.TipsInfo;

import base.BaseScreenBinding;

import passenger.trip.items.TipsItemData;

import java.util.function.Function;

/**
 * Formats values for a screen. Kind 25: a time (milliseconds) in the binding's time format; kind
 * 28: a tip in percent becomes its row, selected when it is the tips info's current tip.
 */
public final class FormattingCallbacks implements Function<Object, Object> {
    public final Object owner;
    public final int kind;

    public FormattingCallbacks(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 25:
                return ((BaseScreenBinding) owner).localization.dateFormats().timeFormat.format(value);
            case 28:
                double percent = (Double) value;
                return new TipsItemData(percent, percent == ((TipsInfo) owner).tipsInPercents);
            default:
                throw new IllegalStateException("FormattingCallbacks kind " + kind);
        }
    }
}
