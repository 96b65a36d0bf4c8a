package passenger.trip.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.booking.ui.TripActionCommand;
import domain.Currency;
import domain.Payable;
import labels.CouponLabels;
import numberformat.FormatSettings;
import numberformat.LocaleNumberFormatter;
import numberformat.MoneyFormat;
import style.ItemStyle;
import subscription.Subscription;

import java.lang.reflect.Proxy;
import java.util.Locale;

import org.junit.Test;

public class TripActionItemDataTest {
    /** Labels that answer each title with its method's name. */
    private final CouponLabels labels = (CouponLabels) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[]{CouponLabels.class}, (proxy, method, args) -> method.getName());
    private final LocaleNumberFormatter numbers = new LocaleNumberFormatter(new FormatSettings(Locale.US));
    private final MoneyFormat money = new MoneyFormat(Locale.US);

    @Test
    public void couponChangeShowsTheDiscountNegatedAndCancelIsAnError() {
        Subscription coupon = new Subscription(new Payable(250, new Currency("EUR")), 0, null);
        TripActionItemData change = new TripActionItemData(TripActionCommand.CHANGE_COUPON, coupon, labels, numbers, money);
        assertEquals("changeCouponTitle", change.titleKey);
        assertEquals(ItemStyle.NORMAL, change.style);
        assertTrue(change.subtitle, change.subtitle.startsWith("-") && change.subtitle.contains("2.50"));

        TripActionItemData cancel = new TripActionItemData(TripActionCommand.CANCEL_TRIP, coupon, labels, numbers, money);
        assertEquals(ItemStyle.ERROR, cancel.style);
        assertEquals("CROSS", cancel.iconKey);
        assertNull(cancel.subtitle);
    }
}
