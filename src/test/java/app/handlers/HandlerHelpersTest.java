package app.handlers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.failures.ErrorKinds;
import app.format.PaymentMethodNames;
import app.geo.PointFactory;
import app.links.LinkParser;
import app.model.MapPoint;
import app.model.RedirectRequest;
import app.style.ButtonStyler;
import app.util.PayableResolver;

import disposal.JobIdentity;

import domain.Currency;
import domain.Payable;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.io.IOException;
import java.util.Collections;
import java.util.NoSuchElementException;
import java.util.regex.Pattern;

import org.junit.Test;

import payment.PaymentMethod;

/**
 * The plain helpers that the handlers' screens use: hex reading, redirect links, sums of amounts,
 * route middles, method names, error kinds, the dialog manager and the state streams' values.
 */
public class HandlerHelpersTest {

    @Test
    public void hexTextBecomesItsBytes() {
        assertArrayEquals(new byte[] {0x00, 0x7f, (byte) 0x80, (byte) 0xff}, ButtonStyler.fromHex("007F80ff"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void hexTextOfOddLengthIsRefused() {
        ButtonStyler.fromHex("abc");
    }

    @Test
    public void onlyMatchingAddressesAreLoadedByTheApp() {
        Pattern pattern = Pattern.compile("https://pay\\.example/3ds/.*");
        RedirectRequest request = LinkParser.parse("https://pay.example/3ds/42", Collections.singletonList(pattern));
        assertEquals("https://pay.example/3ds/42", request.url);
        assertNull(request.body);
        assertNull(LinkParser.parse("https://other.example/", Collections.singletonList(pattern)));
        assertNull(LinkParser.parse(null, Collections.singletonList(pattern)));
    }

    @Test
    public void theFeeIsAddedInTheAmountsCurrency() {
        Currency euro = new Currency("EUR");
        Payable amount = new Payable(1000, euro);
        assertSame(amount, PayableResolver.add(amount, null));
        assertEquals(new Payable(1250, euro), PayableResolver.add(amount, new Payable(250, euro)));
    }

    @Test(expected = IllegalArgumentException.class)
    public void amountsOfTwoCurrenciesAreNotAdded() {
        PayableResolver.add(new Payable(1, new Currency("EUR")), new Payable(1, new Currency("USD")));
    }

    @Test
    public void theRoutePointIsTheMiddleOfItsEnds() {
        MapPoint middle = PointFactory.create(new MapPoint(10, 20), new MapPoint(20, 40));
        assertEquals(new MapPoint(15, 30), middle);
        MapPoint origin = new MapPoint(1, 2);
        assertSame(origin, PointFactory.create(origin, null));
        assertNull(PointFactory.create(null, null));
    }

    @Test
    public void methodNamesAreTheirConstantsInWords() {
        assertEquals("Card", PaymentMethodNames.nameOf(PaymentMethod.BY_CARD));
        assertEquals("Zain cash", PaymentMethodNames.nameOf(PaymentMethod.BY_ZAIN_CASH));
        assertEquals("", PaymentMethodNames.nameOf(null));
    }

    @Test
    public void connectionErrorsAreToldApart() {
        assertEquals(ErrorKinds.CONNECTION, ErrorKinds.kindOf(new IOException("no route")));
        assertEquals(ErrorKinds.CONNECTION, ErrorKinds.kindOf(new RuntimeException(new IOException("wrapped"))));
        assertEquals(ErrorKinds.OTHER, ErrorKinds.kindOf(new IllegalStateException()));
    }

    @Test
    public void aScreenShowsOneDialogAtATime() {
        DialogManager dialogs = new DialogManager();
        java.util.List<DialogRequest> shown = new java.util.ArrayList<>();
        dialogs.display = shown::add;
        DialogRequest first = new DialogRequest("first", 1, "Title", "Message", null, null, null);
        assertTrue(dialogs.show(first));
        assertFalse(dialogs.show(new DialogRequest("second", 1, null, null, null, null, null)));
        assertEquals(Collections.singletonList(first), shown);
        dialogs.current = null;
        assertTrue(dialogs.show(new DialogRequest("second", 1, null, null, null, null, null)));
    }

    @Test
    public void aStateStreamGivesItsCurrentValue() {
        assertEquals("ready", JobIdentity.getOrThrow(BehaviorSubject.createDefault("ready")));
    }

    @Test(expected = NoSuchElementException.class)
    public void aStateStreamWithoutValueThrows() {
        JobIdentity.getOrThrow(BehaviorSubject.create());
    }
}
