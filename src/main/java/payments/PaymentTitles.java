package payments;

import android.content.res.Resources;

import com.lanviren.taxi.passenger.R;

/** The names of the payment types, as the order screen shows them. */
public final class PaymentTitles {
    private final Resources resources;

    public PaymentTitles(Resources resources) {
        this.resources = resources;
    }

    public String cash() {
        return resources.getString(R.string.payment_cash);
    }

    public String card() {
        return resources.getString(R.string.payment_card);
    }

    public String terminal() {
        return resources.getString(R.string.payment_terminal);
    }

    public String wallet() {
        return resources.getString(R.string.payment_wallet);
    }
}
