package app.payment3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import cardevents.ExpiryInput;

import org.junit.Test;

public class FieldAccessorTest {
    private final FieldAccessor expiry = new FieldAccessor(14);

    @Test
    public void expiryTextBecomesMonthAndFullYear() {
        ExpiryInput input = (ExpiryInput) expiry.apply("07/25");
        assertEquals("07/25", input.text);
        assertEquals(7, input.expiryDate.month);
        assertEquals(2025, input.expiryDate.year);
    }

    @Test
    public void unparsableOrPartialExpiryKeepsTheTextWithoutDate() {
        assertNull(((ExpiryInput) expiry.apply("0x/25")).expiryDate);
        assertNull(((ExpiryInput) expiry.apply("07")).expiryDate);
        assertEquals("07", ((ExpiryInput) expiry.apply("07")).text);
    }
}
