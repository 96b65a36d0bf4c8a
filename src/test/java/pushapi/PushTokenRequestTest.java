package pushapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import api.WireMessages;

import encoding.ProtoWriter;

import org.junit.Test;

import protocol.MessageReader;

public class PushTokenRequestTest {

    @Test
    public void thePushTokenGoesOverTheWireAndIsReadBackByItsTypeId() throws Exception {
        PushTokenRequest request = new PushTokenRequest();
        request.token = "com.firebase.push:token-1";
        ProtoWriter writer = new ProtoWriter();
        request.write(writer, false, null);

        Object read = new MessageReader(writer.toByteArray()).readTypedMessage(WireMessages.REGISTRY);

        assertTrue(read instanceof PushTokenRequest);
        assertEquals("com.firebase.push:token-1", ((PushTokenRequest) read).token);
    }
}
