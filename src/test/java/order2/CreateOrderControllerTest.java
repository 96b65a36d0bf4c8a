package order2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import app.core2.TagLogger;
import app.util.FeedGroup;
import config.ControllerConfig;
import io.reactivex.rxjava3.subjects.PublishSubject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import model.CreateOrderBody;
import model.OrderRequest;
import orderflow.OrderInputs;
import org.junit.Test;
import requests.PendingRequest;
import results.CreatedOrder;
import session.FirebaseSession;

/**
 * Creating an order: the controller sends a copy of the passenger's request and reports the ETA
 * state while it waits, then whether drivers were found.
 */
public class CreateOrderControllerTest {
    @Test
    public void sendsACopyOfTheRequestAndReportsTheEta() {
        PublishSubject<Object> requests = PublishSubject.create();
        FirebaseSession session = new FirebaseSession(null);
        CreateOrderController controller = new CreateOrderController(
                new OrderInputs(requests, PublishSubject.create()), session,
                new ControllerConfig(TagLogger.forClass(CreateOrderControllerTest.class), "create order"));
        List<Set<String>> states = new ArrayList<>();
        controller.orders.subscribe(states::add);

        OrderRequest request = new OrderRequest();
        request.comment = "gate 4";
        requests.onNext(new FeedGroup(request, null));

        PendingRequest sent = session.flowController.queue.peek();
        OrderRequest body = ((CreateOrderBody) sent.request).request;
        assertNotSame(request, body);
        assertEquals("gate 4", body.comment);
        assertEquals(Collections.singleton("STATE_ETA_WITH_DRIVERS_WORKING"), states.get(states.size() - 1));

        sent.answer(new CreatedOrder());
        assertEquals(Collections.singleton("STATE_ETA_WITH_DRIVERS_OK"), states.get(states.size() - 1));

        requests.onNext(new FeedGroup(new OrderRequest(), null));
        session.flowController.queue.peek().fail(new RuntimeException("no answer"));
        assertEquals(Collections.singleton("STATE_ETA_WITH_DRIVERS_FAILED"), states.get(states.size() - 1));
    }
}
