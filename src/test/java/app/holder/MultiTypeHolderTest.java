package app.holder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import consent.ConsentSource;
import consent.ConsentType;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.junit.Test;

import transport.InflatingBuffer;

/** MultiTypeHolder's consent record (kind 28), digest (kind 9) and gzip input reads. */
public class MultiTypeHolderTest {
    @Test
    public void consentRecordWritesOneCodePerTypeAndReadsBack() {
        MultiTypeHolder holder = new MultiTypeHolder(28);
        holder.setStatus(ConsentType.ANALYTICS_STORAGE, ConsentSource.API);
        holder.setStatusFromCode(ConsentType.AD_STORAGE, -10);

        String record = holder.toString();
        assertEquals("1350" + "0", record);
        assertEquals(record, MultiTypeHolder.parseConsent(record).toString());
    }

    @Test
    public void kind9HashesWithSha256() throws Exception {
        byte[] data = "session".getBytes(StandardCharsets.UTF_8);
        byte[] expected = MessageDigest.getInstance("SHA-256").digest(data);

        assertArrayEquals(expected, new MultiTypeHolder(9).hashBytes(data));
    }

    @Test
    public void shortsAreLittleEndianAndCountTheBytesTaken() {
        InflatingBuffer input = new InflatingBuffer(4);
        input.buffer[0] = 0x34;
        input.end = 1;
        input.source.add(new byte[] {0x12, 0x7f});
        MultiTypeHolder holder = new MultiTypeHolder(input, 0);

        assertEquals(0x1234, holder.readShort());
        assertEquals(1, holder.available());
        assertEquals(2, input.bytesConsumed);
    }
}
