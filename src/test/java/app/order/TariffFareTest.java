package app.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import encoding.ProtoWriter;

import java.util.Map;

import org.junit.Test;

import protocol.MessageReader;
import protocol.MessageRegistry;
import protocol.MissingFieldException;
import protocol.ProtocolException;

public class TariffFareTest {
    private final MessageRegistry registry = new MessageRegistry(Map.of(279, TariffFare::new));

    @Test
    public void fareSurvivesTheWireWithNegativeAndOptionalAmounts() throws Exception {
        TariffFare fare = new TariffFare();
        fare.minimumAmount = 100L;
        fare.perKilometerAmount = 25L;
        fare.flagDownAmount = -3L;
        fare.perHourAmount = 7L;
        ProtoWriter writer = new ProtoWriter();
        fare.write(writer, false, null);

        TariffFare read = (TariffFare) new MessageReader(writer.toByteArray()).readTypedMessage(registry);
        assertEquals(Long.valueOf(100), read.minimumAmount);
        assertEquals(Long.valueOf(-3), read.flagDownAmount);
        assertEquals(0L, read.maximumAmount);
        assertEquals(7L, read.perHourAmount);
    }

    @Test
    public void requiredAmountsAreCheckedBothWays() throws Exception {
        assertThrows(MissingFieldException.class, () -> new TariffFare().write(new ProtoWriter(), false, null));

        ProtoWriter typeOnly = new ProtoWriter();
        typeOnly.writeInt(1, 279);
        assertThrows(ProtocolException.class,
                () -> new MessageReader(typeOnly.toByteArray()).readTypedMessage(registry));

        ProtoWriter unknown = new ProtoWriter();
        unknown.writeInt(1, 9999);
        assertThrows(ProtocolException.class,
                () -> new MessageReader(unknown.toByteArray()).readTypedMessage(registry));
    }
}
