package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.order.ConfirmOrderCustomerRequest;
import app.order.EndViewOrderMessage;
import app.order.OrderSearchRequest;
import app.order.SecondaryCustomerOrderDetails;
import app.order.UpdateOrderPassengerMessage;
import app.order.UpdateOrderPassengerRequest;

import backend.BackendServer;

import com.lanviren.taxi.android.application.PassengerApplication;

import java.util.List;
import session.FirebaseSession;

import model.CardRef;
import model.LookupRequest;
import model.SyncPayload;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import urls.DefaultUrls;

@RunWith(RobolectricTestRunner.class)
public class BackendConnectionTest {
    private final String[] builtIn = DefaultUrls.URLS;

    @After
    public void restoreTheUrlSetting() {
        DefaultUrls.URLS = builtIn;
    }

    @Test
    public void theAppsSessionKeepsOrdersPlacesAndAccountsOnTheBackend() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            // The first built-in url has no server: the session moves on to the next one.
            DefaultUrls.URLS = DefaultUrls.fromSetting("http://127.0.0.1:1, " + backend.url());
            PassengerApplication app = (PassengerApplication) RuntimeEnvironment.getApplication();
            FirebaseSession session = app.getBackendSession();
            UpdateOrderPassengerRequest tip = new UpdateOrderPassengerRequest();
            tip.orderId = new CardRef("order-7");
            tip.tips = 3.0;
            assertEquals(1L, ((UpdateOrderPassengerMessage) session.send(tip).blockingGet()).generation);
            OrderSearchRequest search = new OrderSearchRequest();
            search.orderId = new CardRef("order-7");
            assertEquals(1L, ((UpdateOrderPassengerMessage) session.send(search).blockingGet()).generation);
            assertEquals(3.0, backend.orders.get("order-7").tips, 0.0);
            // The url manager that picked the address keeps it as the last one connected to.
            assertTrue(app.getSharedPreferences("server_urls", 0).getString("prefLastConnectedResolvedUrl", "")
                    .contains(backend.url().substring(backend.url().lastIndexOf(':') + 1)));

            // A saved place is kept, and an address lookup finds it.
            session.send(new SyncPayload("home", "Main Street 1")).blockingGet();
            LookupRequest lookup = new LookupRequest();
            lookup.query = "main st";
            assertEquals(List.of("Main Street 1"), session.lookup(lookup).blockingGet());

            // A sign-in code request opens the account of its number, with the code sent to it.
            assertEquals(6, ((model.VerificationResponse)
                    session.sendCode("+442071838750", VerificationChannel.SERVER_SMS, "captcha").blockingGet()).codeLength);
            assertEquals(6, backend.accounts.get("+442071838750").code.length());

            // A confirmed order is active (the pickup-time screen follows it) until its view ends.
            ConfirmOrderCustomerRequest confirm = new ConfirmOrderCustomerRequest();
            confirm.orderId = new CardRef("order-7");
            confirm.confirmationId = new CardRef("confirmation-1");
            confirm.secondaryCustomerOrderDetails = new SecondaryCustomerOrderDetails();
            session.send(confirm).blockingGet();
            assertEquals(List.of("order-7"), app.getActiveOrders().activeOrders().blockingFirst());
            EndViewOrderMessage end = new EndViewOrderMessage();
            end.orderId = new CardRef("order-7");
            session.send(end).blockingGet();
            assertEquals(List.of(), app.getActiveOrders().activeOrders().blockingFirst());
        }
    }
}
