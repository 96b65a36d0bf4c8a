package cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.model.Amount;
import app.util.AmountUtils;

import formatters.CardFormatter;

import org.junit.Test;

public class PaymentIconsTest {

    @Test
    public void aBrandGetsItsCardIconAndAnUnknownOneThePlainCard() {
        PaymentIcons icons = new PaymentIcons();
        assertEquals("CARD_VISA", icons.logoFor("visa"));
        assertEquals("CARD_AMERICAN_EXPRESS", icons.logoFor("American Express"));
        assertEquals("CARD_UNKNOWN", icons.logoFor("store card"));
        assertEquals("CARD_UNKNOWN", icons.logoFor(null));
    }

    @Test
    public void aCardShowsOnlyItsLastFourDigits() {
        CardFormatter formatter = new CardFormatter();
        assertEquals("\u2022\u2022\u2022\u2022 4242", formatter.format("4242 4242 4242 4242"));
        assertNull(formatter.format(null));
    }

    @Test
    public void amountsAddUpInTheirCurrency() {
        assertEquals(1500, AmountUtils.combine(new Amount(1000, "EUR"), new Amount(500, "EUR")).minorUnits);
        assertEquals(700, AmountUtils.combine(null, new Amount(700, "EUR")).minorUnits);
    }
}
