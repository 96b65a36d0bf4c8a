package app.couponlist;

import numberformat.MoneyFormat;
import numberformat.NumberFormatter;

/** The coupons list's binder state: the formats that its rows are written with. */
public final class CouponLabelsHolder {
    public final Formats settings;

    public CouponLabelsHolder(Formats settings) {
        this.settings = settings;
    }

    /** The money and number formats of the screen. */
    public interface Formats {
        MoneyFormat moneyFormatter();

        NumberFormatter numberFormatter();
    }
}
