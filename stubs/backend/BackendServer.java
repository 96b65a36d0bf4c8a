// Stand-in for the app's backend server (a host that can't be had here), started by the tests on this
// machine: it speaks the app's wire protocol and keeps the orders, places and accounts it is sent.
package backend;

import api.CodeRequestMessage;
import api.PlaceListMessage;
import api.PlaceLookupMessage;
import api.SavedItemMessage;
import api.VerificationChannel;
import api.WireMessages;

import app.order.ConfirmOrderCustomerRequest;
import app.order.EndViewOrderMessage;
import app.order.OrderInfo;
import app.order.OrderSearchRequest;
import app.order.UpdateOrderPassengerMessage;
import app.order.UpdateOrderPassengerRequest;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import documents.DocumentFieldsMessage;
import documents.DocumentsQuery;

import encoding.ProtoWriter;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import model.CardRef;

import protocol.MessageReader;
import protocol.ProtocolException;
import protocol.ResponseMessage;

/**
 * Stand-in for the app's backend (a server that can't be had here): a small HTTP server on this
 * machine that speaks the app's wire protocol (a message POSTed as its bytes, answered with a
 * message or an empty body) and keeps the orders, places and accounts it is sent:
 * <ul>
 * <li>an order update (tips, coupon) or confirmation keeps the order and answers with its state,
 * whose generation counts the changes; a search by order id answers with the kept order (HTTP 404
 * for an unknown one); the end of viewing an order drops it;</li>
 * <li>a saved place is kept (one without a value is dropped) and answered with what is kept; an
 * address lookup answers the kept places whose text holds the query, whatever its case;</li>
 * <li>the sign-in's question how a code reaches an address answers SMS for a phone number and
 * e-mail for an e-mail address; a sign-in code request keeps the account of its address (a phone
 * number or e-mail address) with a new six-digit code, the one the server would send over the
 * channel;</li>
 * <li>a sign-in with an account (its address and the code typed, joined as "address:code") is
 * taken when the code is the one kept for the address, which marks the account signed in and
 * uses the code up; else it is refused (HTTP 403 "CODE_DOES_NOT_MATCH" for another code, 404
 * "CODE_NOT_FOUND" when no code was sent to the address);</li>
 * <li>a rating (review) is kept;</li>
 * <li>a cancellation-info request for a kept order answers with the reasons it offers (none once
 * the order is cancelled); a cancel marks the kept order cancelled, with its reason and text, and
 * answers whether this cancel did it (HTTP 404 for an unknown order, both);</li>
 * <li>a region request (what it knows about a point) answers with the one region it serves, which
 * holds every point: its code, whether it asks for the order's destination, and the payment
 * methods its service takes (the app's method types, app.fensatix.PaymentMethodsFlow.defaults).</li>
 * <li>a trips query answers with a page of the kept orders as the passenger's trips, newest first:
 * those numbered at most the query's offset (all for a negative one), each numbered in the order it
 * came (from 1), searching for a driver until it is cancelled.</li>
 * <li>an order's share link asked for a kept order answers with a link to the order on this
 * server ("/orders/" and the order's id; HTTP 404 for an unknown order).</li>
 * <li>an order's state asked for a kept order answers with its status, its generation and its
 * driver (HTTP 404 for an unknown order). A kept order searches for a driver until the driver side
 * acts on it, which a real server does on its own and a test does here through
 * {@link #assignDriver}, {@link #startRide} and {@link #finishRide}; its state gives its price
 * too, once it has one, and the driver's confirmation that the passenger paid in cash
 * ({@link #confirmCashPayment}) finishes it as paid.</li>
 * <li>the passenger's documents asked for answer with the fields it keeps for them (their kind,
 * label, value and whether each is required), in the order they came; a saved item whose id is the
 * key of one of them is that field's new value (an empty or no value clears it).</li>
 * </ul>
 * A message it does not serve is refused (HTTP 400).
 */
public final class BackendServer implements AutoCloseable {

    /** An order as the backend keeps it. */
    public static final class Order {
        public final String id;
        public double tips;
        public String couponId;
        public String confirmationId;
        public String notes;
        /** How many changes the order went through. */
        public long generation;
        /** Whether the passenger cancelled the order, why and in which words (null for none). */
        public boolean cancelled;
        public model.CancelReason cancelReason;
        public String cancelComment;
        /** The order's number among the passenger's trips (from 1, in the order they came). */
        public long number;
        /** Where the order stands (a cancelled order is told by {@link #cancelled}). */
        public app.order.TripStatus status = app.order.TripStatus.SEARCH;
        /** The driver's name and rating, null while no driver is assigned. */
        public String driverName;
        public Double driverRating;
        /** The order's price (what the passenger pays for it), null while it has none. */
        public domain.Payable price;

        Order(String id) {
            this.id = id;
        }
    }

    /** The kept orders by id, in the order they came. */
    public final Map<String, Order> orders = new LinkedHashMap<>();

    /** The number of the last order kept (0 before any). */
    private long lastNumber;

    /** How many trips a page of the trips list holds at most. */
    public int tripsPageSize = 20;

    /** An account as the backend keeps it: its address and the sign-in code last sent to it. */
    public static final class Account {
        public final String address;
        public VerificationChannel channel;
        public String code;
        /** Whether a sign-in with the code kept for it was taken. */
        public boolean signedIn;

        Account(String address) {
            this.address = address;
        }
    }

    /** The reasons it offers for cancelling an order: every reason the app knows. */
    public final java.util.List<model.CancelReason> cancelReasons =
            new java.util.ArrayList<>(java.util.List.of(model.CancelReason.values()));

    /** The code of the region it serves (every point lies in it). */
    public String regionCode = "default";

    /** Whether the region asks for the order's destination. */
    public app.api.FieldRequirement regionDestination = app.api.FieldRequirement.REQUIRED;

    /** The payment methods that the region's service takes: the method types that the app offers. */
    public final java.util.List<model.PaymentMethod> regionPaymentMethods =
            new java.util.ArrayList<>(java.util.List.of(app.fensatix.PaymentMethodsFlow.defaults));

    /** The points it was asked the region of, in the order they came. */
    public final java.util.List<api.RegionLookupMessage> regionRequests = new java.util.ArrayList<>();

    /** The kept accounts by address. */
    public final Map<String, Account> accounts = new LinkedHashMap<>();

    /** The ratings (reviews) that the app sent, in the order they came. */
    public final java.util.List<store.ReviewRequest> reviews = new java.util.ArrayList<>();

    /** The push tokens that the app gave, in the order they came. */
    public final java.util.Set<String> pushTokens = new java.util.LinkedHashSet<>();

    private final java.security.SecureRandom random = new java.security.SecureRandom();

    /** A field of the passenger's documents as the backend keeps it. */
    public static final class Document {
        public final String key;
        public final forms.FieldKind kind;
        public final String label;
        public final boolean required;
        /** The field's value (a text, or the address of the document's image); null for none. */
        public String value;

        Document(String key, forms.FieldKind kind, String label, boolean required) {
            this.key = key;
            this.kind = kind;
            this.label = label;
            this.required = required;
        }
    }

    /** The passenger's documents: their fields by key, in the order they came. */
    public final Map<String, Document> documents = new LinkedHashMap<>();

    /** Keeps a field of the passenger's documents (replacing one with the same key) with its value (null for none). */
    public synchronized Document keepDocument(String key, forms.FieldKind kind, String label, boolean required, String value) {
        Document document = new Document(key, kind, label, required);
        document.value = value;
        documents.put(key, document);
        return document;
    }

    /** The kept places (saved items): their text by id, in the order they came. */
    public final Map<String, String> places = new LinkedHashMap<>();

    private final HttpServer server;

    private BackendServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on a free port of this machine's loopback address. */
    public static BackendServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        BackendServer backend = new BackendServer(http);
        http.createContext("/", backend::handle);
        http.start();
        return backend;
    }

    /** The server's address as a url setting names it: "http://host:port". */
    public String url() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status;
        byte[] answer;
        try {
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            ResponseMessage reply = answer(new MessageReader(body).readTypedMessage(WireMessages.REGISTRY));
            status = 200;
            if (reply == null) {
                answer = new byte[0];
            } else {
                ProtoWriter writer = new ProtoWriter();
                reply.write(writer, false, null);
                answer = writer.toByteArray();
            }
        } catch (Refused e) {
            status = e.status;
            answer = e.getMessage().getBytes(StandardCharsets.UTF_8);
        } catch (ProtocolException e) {
            status = 400;
            answer = String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8);
        } catch (IOException | RuntimeException e) {
            // A message that can't be answered (one it cannot write back, say) is a server error.
            status = 500;
            answer = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /** The answer to one request; null for an empty answer. */
    private synchronized ResponseMessage answer(ResponseMessage request) {
        if (request instanceof UpdateOrderPassengerRequest) {
            UpdateOrderPassengerRequest update = (UpdateOrderPassengerRequest) request;
            Order order = keep(update.orderId.value);
            order.tips = update.tips;
            if (update.couponId != null) {
                order.couponId = update.couponId.value;
            }
            order.generation++;
            return state(order);
        }
        if (request instanceof ConfirmOrderCustomerRequest) {
            ConfirmOrderCustomerRequest confirmation = (ConfirmOrderCustomerRequest) request;
            Order order = keep(confirmation.orderId.value);
            order.confirmationId = confirmation.confirmationId.value;
            order.tips = confirmation.secondaryCustomerOrderDetails.tips;
            order.notes = confirmation.secondaryCustomerOrderDetails.notes;
            CardRef coupon = confirmation.secondaryCustomerOrderDetails.couponId;
            if (coupon != null) {
                order.couponId = coupon.value;
            }
            order.generation++;
            return state(order);
        }
        if (request instanceof OrderSearchRequest) {
            CardRef id = ((OrderSearchRequest) request).orderId;
            Order order = id != null ? orders.get(id.value) : null;
            if (order == null) {
                throw new Refused(404, "No such order: " + (id != null ? id.value : null));
            }
            return state(order);
        }
        if (request instanceof EndViewOrderMessage) {
            orders.remove(((EndViewOrderMessage) request).orderId.value);
            return null;
        }
        if (request instanceof app.order.CancellationInfoRequest) {
            app.order.CancellationInfoRequest info = (app.order.CancellationInfoRequest) request;
            Order order = kept(info.trip != null ? info.trip.value : null);
            cancellation.CancelReasonsMessage offered = new cancellation.CancelReasonsMessage();
            if (!order.cancelled) {
                for (model.CancelReason reason : cancelReasons) {
                    offered.reasons.add(reason.name());
                }
            }
            return offered;
        }
        if (request instanceof cancellation.OrderCancel) {
            cancellation.OrderCancel cancel = (cancellation.OrderCancel) request;
            Order order = kept(cancel.orderId);
            model.CancelResult result = new model.CancelResult();
            result.success = !order.cancelled;
            if (!order.cancelled) {
                order.cancelled = true;
                order.cancelReason = cancel.request != null ? cancel.request.reason : null;
                order.cancelComment = cancel.comment;
                order.generation++;
            }
            return result;
        }
        if (request instanceof orders.TripsQuery) {
            long offset = ((orders.TripsQuery) request).offset;
            java.util.List<Order> newestFirst = new java.util.ArrayList<>(orders.values());
            java.util.Collections.reverse(newestFirst);
            orders.TripsPage page = new orders.TripsPage();
            for (Order order : newestFirst) {
                if ((offset < 0 || order.number <= offset) && page.ids.size() < tripsPageSize) {
                    page.add(order.id, order.number, order.cancelled
                            ? app.order.TripStatus.CANCELLED_DECIDED_NOT_TO_GO : order.status, true);
                }
            }
            return page;
        }
        if (request instanceof share.OrderLinkRequest) {
            Order order = kept((CardRef) ((share.OrderLinkRequest) request).orderId);
            return new share.OrderLink(url() + "/orders/" + order.id);
        }
        if (request instanceof SavedItemMessage && documents.containsKey(((SavedItemMessage) request).id)) {
            // A field of the passenger's documents: its new value.
            SavedItemMessage item = (SavedItemMessage) request;
            documents.get(item.id).value = item.value == null || item.value.isEmpty() ? null : item.value;
            return item;
        }
        if (request instanceof SavedItemMessage) {
            SavedItemMessage item = (SavedItemMessage) request;
            if (item.value == null) {
                places.remove(item.id);
            } else {
                places.put(item.id, item.value);
            }
            return item;
        }
        if (request instanceof api.ContactChannelsMessage) {
            // A sign-in code reaches a phone number by SMS and an e-mail address by e-mail.
            api.ContactChannelsMessage question = (api.ContactChannelsMessage) request;
            api.ContactChannelsMessage answer = new api.ContactChannelsMessage(question.address);
            answer.channels.add(question.address.contains("@") ? api.VerificationChannel.EMAIL : api.VerificationChannel.SERVER_SMS);
            return answer;
        }
        if (request instanceof CodeRequestMessage) {
            CodeRequestMessage codeRequest = (CodeRequestMessage) request;
            Account account = accounts.computeIfAbsent(codeRequest.address, Account::new);
            account.channel = codeRequest.channel;
            account.code = String.format(java.util.Locale.ROOT, "%06d", random.nextInt(1_000_000));
            return null;
        }
        if (request instanceof api.AccountSignInRequest) {
            String account = ((api.AccountSignInRequest) request).account;
            int colon = account.lastIndexOf(':');
            Account kept = colon < 0 ? null : accounts.get(account.substring(0, colon));
            if (kept == null || kept.code == null) {
                throw new Refused(404, "CODE_NOT_FOUND");
            }
            if (!kept.code.equals(account.substring(colon + 1))) {
                throw new Refused(403, "CODE_DOES_NOT_MATCH");
            }
            kept.code = null;
            kept.signedIn = true;
            return null;
        }
        if (request instanceof pushapi.PushTokenRequest) {
            pushTokens.add(((pushapi.PushTokenRequest) request).token);
            return null;
        }
        if (request instanceof store.ReviewRequest) {
            reviews.add((store.ReviewRequest) request);
            return null;
        }
        if (request instanceof api.RegionLookupMessage) {
            regionRequests.add((api.RegionLookupMessage) request);
            api.RegionInfoMessage region = new api.RegionInfoMessage();
            region.region = regionCode;
            region.destination = regionDestination != null ? regionDestination.name() : null;
            for (model.PaymentMethod method : regionPaymentMethods) {
                region.paymentMethods.add(method.name());
            }
            return region;
        }
        if (request instanceof PlaceLookupMessage) {
            String query = ((PlaceLookupMessage) request).query.toLowerCase(java.util.Locale.ROOT);
            PlaceListMessage found = new PlaceListMessage();
            for (String place : places.values()) {
                if (place.toLowerCase(java.util.Locale.ROOT).contains(query)) {
                    found.places.add(place);
                }
            }
            return found;
        }
        if (request instanceof orders.OrderStateQuery) {
            Order order = kept(new CardRef(((orders.OrderStateQuery) request).orderId));
            orders.OrderState state = new orders.OrderState();
            state.orderId = order.id;
            state.status = (order.cancelled ? app.order.TripStatus.CANCELLED_DECIDED_NOT_TO_GO : order.status).name();
            state.generation = order.generation;
            state.driverName = order.driverName;
            state.driverRating = order.driverRating;
            if (order.price != null) {
                state.priceAmount = order.price.amount;
                state.priceCurrency = order.price.currency.code;
            }
            return state;
        }
        if (request instanceof DocumentsQuery) {
            DocumentFieldsMessage fields = new DocumentFieldsMessage();
            for (Document document : documents.values()) {
                fields.add(document.key, document.kind, document.label, document.value, document.required);
            }
            return fields;
        }
        throw new Refused(400, "Not served: " + request.getClass().getSimpleName());
    }

    /** The driver side: a driver takes the kept order and is on the way to its pickup. */
    public synchronized void assignDriver(String orderId, String name, double rating) {
        Order order = kept(new CardRef(orderId));
        order.driverName = name;
        order.driverRating = rating;
        change(order, app.order.TripStatus.STARTED);
    }

    /** The driver side: the passenger is aboard and the ride to the destination starts. */
    public synchronized void startRide(String orderId) {
        change(kept(new CardRef(orderId)), app.order.TripStatus.TRANSFERRING);
    }

    /** The driver side: the ride is over at the destination, and the order waits for its payment. */
    public synchronized void finishRide(String orderId) {
        change(kept(new CardRef(orderId)), app.order.TripStatus.PAYMENT);
    }

    /** The driver side: the driver confirms that the passenger paid the order in cash, and the order is finished as paid. */
    public synchronized void confirmCashPayment(String orderId) {
        change(kept(new CardRef(orderId)), app.order.TripStatus.FINISHED_PAID);
    }

    private static void change(Order order, app.order.TripStatus status) {
        order.status = status;
        order.generation++;
    }

    /** The kept order with the id; a new one, numbered after the last, when there is none. */
    private Order keep(String id) {
        return orders.computeIfAbsent(id, key -> {
            Order order = new Order(key);
            order.number = ++lastNumber;
            return order;
        });
    }

    /** The kept order with the id; refused (HTTP 404) when there is none. */
    private Order kept(CardRef id) {
        Order order = id != null ? orders.get(id.value) : null;
        if (order == null) {
            throw new Refused(404, "No such order: " + (id != null ? id.value : null));
        }
        return order;
    }

    /** The order's state as the app reads it: an order update with the order's generation. */
    private static UpdateOrderPassengerMessage state(Order order) {
        UpdateOrderPassengerMessage message = new UpdateOrderPassengerMessage();
        message.order = new OrderInfo();
        message.generation = order.generation;
        return message;
    }

    /** A request that the backend refuses, with the HTTP status it answers. */
    private static final class Refused extends RuntimeException {
        final int status;

        Refused(int status, String reason) {
            super(reason);
            this.status = status;
        }
    }
}
