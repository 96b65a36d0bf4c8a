package app.fensatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.push.PushMessage;

import java.util.Collections;
import java.util.Optional;

import org.junit.Test;

public class FensaTixCallbackTest {

    @Test
    public void cardNumberLosesSpacesAndIsCappedAt19Digits() {
        FensaTixCallback clean = new FensaTixCallback(25);
        assertEquals(Optional.of("1234567890123456789"),
                clean.apply(Optional.of("1234 5678 9012 3456 7890")));
        assertEquals(Optional.empty(), clean.apply(Optional.empty()));
    }

    @Test
    public void deliveryPushIsToldByItsNavigationType() {
        FensaTixCallback isDelivery = new FensaTixCallback(27);
        assertTrue(isDelivery.test(new PushMessage(
                Collections.singletonMap("NAVIGATION_INFO_TYPE", "DELIVERY_ORDER_TYPE"))));
        assertFalse(isDelivery.test(new PushMessage(Collections.singletonMap("promo", "x"))));
    }
}
