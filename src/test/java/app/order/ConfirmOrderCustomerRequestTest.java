package app.order;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import encoding.ProtoWriter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import model.CardRef;

import org.junit.Test;

import protocol.MessageReader;
import protocol.MessageRegistry;
import protocol.MissingFieldException;

public class ConfirmOrderCustomerRequestTest {
    private final MessageRegistry registry = new MessageRegistry(Map.of(
            1507, ConfirmOrderCustomerRequest::new,
            1570, SecondaryCustomerOrderDetails::new,
            CardRef.TYPE_ID, CardRef::new));

    @Test
    public void confirmationCarriesTheOrderDetailsOverTheWire() throws Exception {
        SecondaryCustomerOrderDetails details = new SecondaryCustomerOrderDetails();
        details.notes = "gate 4";
        details.tips = 2.5;
        details.paymentRequestData = new byte[] {1, 2, 3};
        details.merchantIds = new ArrayList(List.of(new CardRef("m1"), new CardRef("m2")));
        ConfirmOrderCustomerRequest request = new ConfirmOrderCustomerRequest();
        request.orderId = new CardRef("order-7");
        request.confirmationId = new CardRef("c-1");
        request.secondaryCustomerOrderDetails = details;
        ProtoWriter writer = new ProtoWriter();
        request.write(writer, false, null);

        ConfirmOrderCustomerRequest read = (ConfirmOrderCustomerRequest)
                new MessageReader(writer.toByteArray()).readTypedMessage(registry);
        assertEquals(new CardRef("order-7"), read.orderId);
        assertEquals(new CardRef("c-1"), read.confirmationId);
        assertEquals("gate 4", read.secondaryCustomerOrderDetails.notes);
        assertEquals(2.5, read.secondaryCustomerOrderDetails.tips, 0);
        assertArrayEquals(new byte[] {1, 2, 3}, read.secondaryCustomerOrderDetails.paymentRequestData);
        assertEquals(List.of(new CardRef("m1"), new CardRef("m2")), read.secondaryCustomerOrderDetails.merchantIds);
    }

    @Test
    public void confirmationWithoutDetailsIsNotWritten() {
        ConfirmOrderCustomerRequest request = new ConfirmOrderCustomerRequest();
        request.orderId = new CardRef("order-7");
        request.confirmationId = new CardRef("c-1");
        assertThrows(MissingFieldException.class, () -> request.write(new ProtoWriter(), false, null));
    }
}
