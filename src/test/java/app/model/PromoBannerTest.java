package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.dispatch8.MultiMapper;
import chat.EntryMatcher;
import domain.PaymentMethodStatus;
import java.util.AbstractMap;
import java.util.Optional;
import model.CardRef;
import org.junit.Test;
import paymentmethod.PaymentMethodInfo;

/**
 * A promo banner is one payment-method entry: the payment list (MultiMapper 22) shows its label
 * and the banner store (EntryMatcher 2) finds it by id, both from the one data object it carries.
 */
public class PromoBannerTest {
    @Test
    public void listAndStoreReadTheSameBannerData() throws Throwable {
        CardRef id = new CardRef("promo-1");
        PaymentMethodInfo info = new PaymentMethodInfo(id, new CardRef("card-1"), "Ride -20%", "this week",
                PaymentMethodStatus.ACTIVE, false);
        PromoBanner banner = new PromoBanner(info, "Ride -20%", "this week", null, "app://promo/1");

        assertEquals(Optional.of("Ride -20%"), new MultiMapper(22).apply(banner));
        assertTrue(new EntryMatcher(new CardRef("promo-1"), 2).test(new AbstractMap.SimpleEntry<>(id, banner)));
        assertFalse(new EntryMatcher(new CardRef("promo-2"), 2).test(new AbstractMap.SimpleEntry<>(id, banner)));
    }
}
