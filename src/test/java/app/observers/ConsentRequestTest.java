package app.observers;

import static org.junit.Assert.assertEquals;

import app.consent.GrantConsentTask;
import app.consent.RevokeConsentTask;
import app.dispatch4.ActionSupplier;
import app.messages.EntityRef;
import app.network.ApiGateway;
import app.network.ApiRequest;
import app.network.RequestClient;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import session.FirebaseSession;

/** ActionSupplier kinds 8 and 9: consent is given and taken back through the backend. */
public class ConsentRequestTest {
    @Test
    @SuppressWarnings("unchecked")
    public void grantAndRevokeSendTheirPayloadAndTheStateFollows() {
        FirebaseSession backend = new FirebaseSession();
        List<Object> sent = new ArrayList<>();
        backend.transport = request -> {
            sent.add(request);
            return Single.just("accepted");
        };
        ConsentService service = new ConsentService(new ApiGateway(new RequestClient(backend)));
        EntityRef consent = new EntityRef("terms-3");

        ((Single<Object>) new ActionSupplier(8, new GrantConsentTask(service), consent).get()).blockingGet();
        assertEquals(Boolean.TRUE, service.granted.getValue());
        ((Single<Object>) new ActionSupplier(9, new RevokeConsentTask(service), consent).get()).blockingGet();
        assertEquals(Boolean.FALSE, service.granted.getValue());

        assertEquals(2, sent.size());
        ApiRequest grant = (ApiRequest) sent.get(0);
        assertEquals(consent, grant.entity);
        assertEquals("{\"granted\":true}", grant.body);
        assertEquals("{\"granted\":false}", ((ApiRequest) sent.get(1)).body);
    }
}
