package fareformat;

import android.content.Context;
import com.lanviren.taxi.passenger.R;
import domain.Payable;
import java.text.NumberFormat;
import model.ChargeType;
import numberformat.MoneyFormat;

/** Texts of a fare's fee rows: the fee's name, and what the fee comes to. */
public final class FareTextFormatter {
    private FareTextFormatter() {
    }

    /** The name of the fee's kind: the cancellation fee by its name, any other as a fee. */
    public static String typeLabel(Object type, Context context) {
        if (type == ChargeType.CANCELLATION) {
            return context.getString(R.string.bind_cancellation_fee_title);
        }
        return context.getString(R.string.fare_fee);
    }

    /**
     * What the fee comes to: its percentage and its fixed amount (each when there is one), joined
     * with a plus, then the note; null when there is nothing to show.
     */
    public static String feeText(Payable fixed, String note, double percent, MoneyFormat money,
            NumberFormat percentFormat) {
        StringBuilder text = new StringBuilder();
        if (percent != 0.0) {
            text.append(percentFormat.format(percent / 100.0));
        }
        if (fixed != null) {
            if (text.length() > 0) {
                text.append(" + ");
            }
            text.append(money.format(fixed));
        }
        if (note != null && !note.isEmpty()) {
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(note);
        }
        return text.length() == 0 ? null : text.toString();
    }
}
