package app.session;

import static org.junit.Assert.assertEquals;

import app.delivery.Acknowledgement;
import app.delivery.IncomingEnvelope;
import app.dispatch4.ActionSupplier;
import app.messages.Envelope;
import app.messages.StringMessage;
import app.protocol.Message;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.TestObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import session.FirebaseSession;

/**
 * ActionSupplier kind 11: an envelope's messages are taken in id order, those already processed
 * are skipped, progress moves to the last id and each message is confirmed when asked.
 */
@RunWith(RobolectricTestRunner.class)
public class EnvelopeDeliveryTest {
    private static Message text(String value) {
        StringMessage message = new StringMessage();
        message.value = value;
        return message;
    }

    @Test
    public void processedMessagesAreSkippedAndTheRestConfirmed() {
        FirebaseSession backend = new FirebaseSession();
        List<Object> sent = new ArrayList<>();
        backend.transport = request -> {
            sent.add(request);
            return Single.just("ok");
        };
        SessionClient client = new SessionClient(backend);
        client.progress.value = 11L;
        TestObserver<Message> incoming = client.incoming.test();
        Envelope envelope = new Envelope(Arrays.asList(text("m10"), text("m11"), text("m12"), text("m13")), 10L, true);

        Completable delivery = (Completable) new ActionSupplier(11, new IncomingEnvelope(envelope, "test"), client).get();
        delivery.blockingAwait();

        incoming.assertValueCount(2);
        assertEquals("m12", ((StringMessage) incoming.values().get(0)).value);
        assertEquals("m13", ((StringMessage) incoming.values().get(1)).value);
        assertEquals(Long.valueOf(13L), client.progress.value);
        assertEquals(2, sent.size());
        assertEquals(12L, ((Acknowledgement) sent.get(0)).messageId);
        assertEquals(13L, ((Acknowledgement) sent.get(1)).messageId);
    }
}
