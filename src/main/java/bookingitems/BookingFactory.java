package bookingitems;

import app.screen.BaseScreenModel;

import com.lanviren.taxi.passenger.R;

import java.util.function.Function;

/**
 * Finds the booking screen's views in its host, chosen by kind: 14 the toolbar, 15 the header, 16
 * the pickup, 17 the add-stop button, 18 the destination, 19 the inline add-stop button, 20 the
 * stops, 21 the service classes list, 22 the options button, 23 the time button, 24 the time label, 25
 * the payment icon, 26 the payment button, 27 the payment label, 28 the note and 29 the
 * set-pickup button.
 */
public final class BookingFactory implements Function {
    public final int kind;

    public BookingFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object host) {
        switch (kind) {
            case 14:
                return BaseScreenModel.findView(host, R.id.order_summary_toolbar);
            case 15:
                return BaseScreenModel.findView(host, R.id.order_summary_header);
            case 16:
                return BaseScreenModel.findView(host, R.id.order_summary_pickupField);
            case 17:
                return BaseScreenModel.findView(host, R.id.order_summary_addStopButton);
            case 18:
                return BaseScreenModel.findView(host, R.id.order_summary_destinationField);
            case 19:
                return BaseScreenModel.findView(host, R.id.order_summary_addStopInlineButton);
            case 20:
                return BaseScreenModel.findView(host, R.id.order_summary_stopsField);
            case 21:
                return BaseScreenModel.findView(host, R.id.order_summary_serviceClassList);
            case 22:
                return BaseScreenModel.findView(host, R.id.order_summary_optionsButton);
            case 23:
                return BaseScreenModel.findView(host, R.id.order_summary_timeButton);
            case 24:
                return BaseScreenModel.findView(host, R.id.order_summary_timeLabel);
            case 25:
                return BaseScreenModel.findView(host, R.id.order_summary_paymentIcon);
            case 26:
                return BaseScreenModel.findView(host, R.id.order_summary_paymentButton);
            case 27:
                return BaseScreenModel.findView(host, R.id.order_summary_paymentLabel);
            case 28:
                return BaseScreenModel.findView(host, R.id.order_summary_noteLabel);
            case 29:
                return BaseScreenModel.findView(host, R.id.order_summary_setPickupButton);
            default:
                throw new IllegalStateException("BookingFactory kind " + kind);
        }
    }
}
