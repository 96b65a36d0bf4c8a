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
 * for an unknown one); the end of viewing an order drops it (the
 * message back confirms a kept one: the passenger deleted it);</li>
 * <li>a saved place is kept (one without a value is dropped) and answered with what is kept; an
 * address lookup answers the kept places whose text holds the query, whatever its case;</li>
 * <li>the sign-in's question how a code reaches an address answers SMS for a phone number and
 * e-mail for an e-mail address (a missed call first, before SMS, when {@link #missedCall} is set); a sign-in code request keeps the account of its address (a phone
 * number or e-mail address) with a new six-digit code, the one the server would send over the
 * channel, and answers that the code is sent (an address of {@link #refusedAddresses} is answered
 * REFUSED with INVALID_CONTACT, and no code is sent): its length, when it can be asked for again
 * ({@link #codeRetryDelayMillis}) and how many more times ({@link #codeRequestLimit} less the codes
 * asked for the account);</li>
 * <li>a sign-in with an account (its address and the code typed, joined as "address:code") is
 * taken when the code is the one kept for the address, which marks the account signed in and
 * uses the code up, and answered with the passenger's settings (as a settings query is, below); else it is refused (HTTP 403 "CODE_DOES_NOT_MATCH" for another code, 404
 * "CODE_NOT_FOUND" when no code was sent to the address);</li>
 * <li>a rating (review) is kept;</li>
 * <li>a cancellation-info request for a kept order answers with the reasons it offers (none once
 * the order is cancelled); a cancel marks the kept order cancelled, with its reason and text, and
 * answers whether this cancel did it (HTTP 404 for an unknown order, both). Its own plain rules:
 * once a driver is assigned to the order, cancelling it costs {@link #cancellationFee}, so a cancel
 * that does not accept the fee is answered FEE_REQUIRED with the fee (the order stays), one that
 * does cancels it and charges the fee to it; once the passenger has cancelled
 * {@link #cancellationLimit} orders, a further cancel is answered TOO_MANY_CANCELLATIONS;</li>
 * <li>a region request (what it knows about a point) answers with the one region it serves, which
 * holds every point: its code, whether it asks for the order's destination, and the payment
 * methods its service takes (the app's method types, app.fensatix.PaymentMethodsFlow.defaults) and
 * its tariffs (by service class, each with its flag-down, per-kilometre and minimum amounts, in
 * its {@link #currency});</li>
 * <li>a fare query (an order's route) answers with the fare of each of its tariffs for the route,
 * made of the tariff's flag-down amount and amount per kilometre of the route (see fare); an order
 * confirmation keeps the order's tariff, payment method and ride options too.</li>
 * <li>a trips query answers with a page of the kept orders as the passenger's trips, newest first:
 * those numbered at most the query's offset (all for a negative one), each numbered in the order it
 * came (from 1), searching for a driver until it is cancelled, with the stops the app sent in its
 * confirmation, the time it is booked for, the time it was made and its price (once it has one).</li>
 * <li>an order's share link asked for a kept order answers with a link to the order on this
 * server ("/orders/" and the order's id; HTTP 404 for an unknown order).</li>
 * <li>an order's state asked for a kept order answers with its status, its generation and its
 * driver (HTTP 404 for an unknown order). A kept order searches for a driver until the driver side
 * acts on it, which a real server does on its own and a test does here through
 * {@link #assignDriver}, {@link #startRide} and {@link #finishRide} ({@link #acceptPreorder} for an
 * order booked for later; {@link #removeOrder} drops a kept order, as a dispatcher would, and
 * {@link #failOrder} ends it cancelled, as the backend does when no taxi takes it); the
 * driver's phone, car and position (moved by {@link #moveDriver}) and the order's company come in
 * its state too; its state gives its price
 * too, once it has one, and the driver's confirmation that the passenger paid in cash
 * ({@link #confirmCashPayment}) finishes it as paid.</li>
 * <li>the passenger's documents asked for answer with the fields it keeps for them (their kind,
 * label, value and whether each is required), in the order they came; a saved item whose id is the
 * key of one of them is that field's new value (an empty or no value clears it).</li>
 * <li>the passenger's wallet: a wallet creation opens it (its id "wallet-1", balance 0 in
 * {@link #walletCurrency}) when the passenger has none, and answers with the wallet (a later
 * creation names the same one); the wallets query answers with the kept wallets and their
 * balances; a history query for a card or wallet answers with the transactions kept for it (a
 * wallet coupon's top-up, below; a gateway top-up is declined, below, and adds none); the wallet gateways query answers each kept wallet's top-up gateways
 * ({@link #walletTopUpGateways}); the account query of a top-up gateway answers the passenger's
 * account kept for it ({@link #gatewayAccounts}: its code and whether it is complete; no code when
 * none is kept).</li>
 * <li>a kept order has a chat: a chat message the passenger sends to it is kept and answered with
 * the message's id (HTTP 404 for an unknown order); asked for the driver's messages of a kept
 * order's chat after the ones the app has, it answers with those. The driver writes in the chat on
 * their own with a real server, here through {@link #driverWritesMessage}.</li>
 * <li>the drivers near a point answer with the free drivers it keeps within {@link #nearbyRadiusMeters}
 * of it ({@link #placeDriver}: a driver's app reports where its car is).</li>
 * <li>the signed-in account (of the kept accounts signed in, the one kept last; {@link #keepAccount} keeps one):
 * a profile save keeps its name and picture and answers UPDATED; an account update keeps its
 * emergency phone (none to clear it) and that its first sign-in is completed; a deletion drops the
 * account and answers that it is deleted; a code typed back for a new e-mail address or phone
 * number is checked against the code kept for that address (a code request keeps one, as for the
 * sign-in, and answers that a six-digit code was sent): a match uses it up and keeps the contact on
 * the account (UPDATED), else the answer is CODE_INVALID (CODE_NOT_FOUND when none was sent). With
 * no account signed in each is refused (HTTP 401).</li>
 * <li>the passenger's settings asked for (api.AccountSettingsQuery) answer with the settings and
 * features that the signed-in account keeps (each account its own, which a new account takes from
 * {@link #registered} to {@link #maxWaypoints}), with its emergency phone and completed first sign-in
 * once it has them, and its profile (its address as its id, name, picture, phone and e-mail address).</li>
 * <li>an order's wallet check (api.WalletTariffsQuery) answers for each tariff that the passenger's
 * wallet takes it (none without a wallet) and pays it when the wallet's balance covers the price.</li>
 * <li>the coupons asked for (coupons.CouponsQuery) answer with the signed-in account's coupons;
 * a promo code (coupons.CouponCodeMessage) of its {@link #promoCodes} adds its coupon to the
 * account and answers with its coupons, any other code is refused (HTTP 404). Coupons pay
 * nothing.</li>
 * <li>a wallet coupon (api.WalletCouponMessage) of its {@link #walletCoupons} ({@link #keepWalletCoupon})
 * tops up the kept wallet it names with its amount, once, as a TOP_UP transaction, and answers
 * SUCCEEDED with the amount; used again it answers ALREADY_USED, and an unknown code or wallet NOT_FOUND.</li>
 * <li>a top-up of a kept wallet (api.TopUpMessage: GoPay, DANA, ZainCash ...) is kept in {@link #topUps} and, as a
 * payment stand-in, declined: the message comes back with its payment's id and REJECTED (HTTP 404 for an unknown wallet).</li>
 * <li>the card gateways' add-card details asked for (app.order.AddCardInfoRequest) answer with each
 * gateway's kept settings ({@link #cardGateways}, {@link #keepCardGateway}): its name, kind and the
 * add-card form fields it asks for (HTTP 404 for a gateway it doesn't keep). Adding the card itself
 * goes to the gateways (stubs/cardgateway), which decline it.</li>
 * <li>a card history's removal (api.CardRemovalMessage) drops the kept wallet of that id and answers
 * with the message (HTTP 404 for one it doesn't keep: no card is kept).</li>
 * <li>a referral code (app.order.TipsInfoHolder) of its {@link #referralCodes} is kept as the signed-in
 * account's and answered with nothing; any other code is refused (HTTP 404).</li>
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
        /** The cancellation fee charged to the order when it was cancelled, null for none. */
        public payment.Money cancellationFeeCharged;
        /** The order's number among the passenger's trips (from 1, in the order they came). */
        public long number;
        /** Where the order stands (a cancelled order is told by {@link #cancelled}). */
        public app.order.TripStatus status = app.order.TripStatus.SEARCH;
        /** The driver's name and rating, null while no driver is assigned. */
        public String driverName;
        public Double driverRating;
        /** The order's tariff (the name of its service class), its payment method type and ride options (null or empty for none). */
        public String tariff;
        public String paymentMethod;
        public java.util.List<String> options = new java.util.ArrayList<>();
        /** The order's chat: its messages, in the order they came. */
        public final java.util.List<ChatMessage> chat = new java.util.ArrayList<>();
        /** The order's price (what the passenger pays for it), null while it has none. */
        public domain.Payable price;
        /** The driver's phone and car, where the driver is, and the company that runs the order (null while unknown). */
        public String driverPhone;
        public model.Vehicle vehicle;
        public Double driverLatitude;
        public Double driverLongitude;
        public String company;
        /** Whether the order has the in-app chat with its driver, and its company's emergency phone (null while unknown). */
        public boolean chatEnabled;
        public String companyEmergencyPhone;
        /** The order's stops as the app sent them (each one's place and point; NaN for none), in order. */
        public final java.util.List<String> stopNames = new java.util.ArrayList<>();
        public final java.util.List<Double> stopLatitudes = new java.util.ArrayList<>();
        public final java.util.List<Double> stopLongitudes = new java.util.ArrayList<>();
        /** When the order is booked for (ms), null for as soon as possible; when it was made (ms). */
        public Long scheduledAt;
        public long createdAt = System.currentTimeMillis();

        Order(String id) {
            this.id = id;
        }
    }

    /** A message of an order's chat as the backend keeps it. */
    public static final class ChatMessage {
        /** The message's id on the server: the order's id and its number in the chat. */
        public final String id;
        public final String text;
        /** When it was written, in milliseconds of the epoch. */
        public final long time;
        /** Whether the driver wrote it (else the passenger sent it). */
        public final boolean fromDriver;

        ChatMessage(String id, String text, long time, boolean fromDriver) {
            this.id = id;
            this.text = text;
            this.time = time;
            this.fromDriver = fromDriver;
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
        /** How many sign-in codes were asked for it. */
        public int codeRequests;
        /** Whether a sign-in with the code kept for it was taken. */
        public boolean signedIn;
        /** The profile saved from the personal info: the name and picture (null for none). */
        public String name;
        public String avatar;
        /** The account's emergency phone in international form (null for none), and whether its first sign-in is completed. */
        public String emergencyPhone;
        public boolean firstSignInCompleted;
        /** The e-mail address and phone number verified for it as its new contacts (null for none). */
        public String email;
        public String phone;
        /**
         * Its own settings and features (as the server's fields below name them), which a new account
         * takes from the server's: whether it is registered, its SOS phone, whether it is shown the
         * tariffs' costs, the features it has and the limit of an order's points.
         */
        public boolean registered;
        public String sosPhone;
        public boolean costVisible;
        public boolean editAddress;
        public boolean trackPickupTime;
        public boolean demoEnabled;
        public int maxWaypoints;
        /** The promo codes of the coupons kept for it, in the order they were added. */
        public final java.util.List<String> coupons = new java.util.ArrayList<>();
        /** The referral code applied to it (app.order.TipsInfoHolder); null before one is. */
        public String referralCode;

        Account(String address) {
            this.address = address;
        }
    }

    /** Whether a sign-in code reaches a phone number by a missed call first (SMS then its fallback). */
    public boolean missedCall;
    /** How long after a sign-in code is sent it can be asked for again (milliseconds). */
    public long codeRetryDelayMillis = 60_000L;
    /** How many sign-in codes an account can ask for in all. */
    public int codeRequestLimit = 5;

    /** The addresses (phone numbers, e-mail addresses) that the server takes no sign-in code request for: answered REFUSED, INVALID_CONTACT. */
    public final java.util.Set<String> refusedAddresses = new java.util.LinkedHashSet<>();
    /** Why it refuses to delete an account (an app.account.DeleteProfileError name), null to delete it. */
    public String refuseDeletion;

    /** The reasons it offers for cancelling an order: every reason the app knows. */
    public final java.util.List<model.CancelReason> cancelReasons =
            new java.util.ArrayList<>(java.util.List.of(model.CancelReason.values()));

    /** What cancelling an order costs once a driver is assigned to it (in {@link #currency}). */
    public java.math.BigDecimal cancellationFee = new java.math.BigDecimal("5.00");

    /** How many orders the passenger may cancel (with this server); a further cancel is refused as too many. */
    public int cancellationLimit = 3;

    /** The code of the region it serves (every point lies in it). */
    public String regionCode = "default";

    /** Whether the region asks for the order's destination. */
    public app.api.FieldRequirement regionDestination = app.api.FieldRequirement.REQUIRED;

    /**
     * The payment methods that the region's service takes: the method types that the app offers, but
     * a company account (this backend keeps no company whose account a passenger could pay with).
     */
    public final java.util.List<model.PaymentMethod> regionPaymentMethods =
            new java.util.ArrayList<>(java.util.List.of(app.fensatix.PaymentMethodsFlow.defaults));
    {
        regionPaymentMethods.remove(model.PaymentMethod.CORPORATE_ACCOUNT);
    }

    /**
     * The tariffs of its region, by the name of their service class, each with what its fare is
     * made of (in minor units of {@link #currency}): the flag-down amount, the amount per
     * kilometre of the route, the minimum fare and the maximum fare (0: none).
     */
    public final Map<String, app.order.TariffFare> tariffs = new LinkedHashMap<>();

    /** The currency of its region's fares (ISO 4217). */
    public String currency = "EUR";

    /** The seats for passengers of each tariff's cars, by the name of its service class. */
    public final Map<String, Integer> seats = new LinkedHashMap<>();

    {
        tariffs.put("ECONOMY", tariff(300, 110, 500, 0));
        tariffs.put("COMFORT", tariff(450, 150, 700, 0));
        tariffs.put("BUSINESS", tariff(900, 240, 1500, 0));
        seats.put("ECONOMY", 4);
        seats.put("COMFORT", 4);
        seats.put("BUSINESS", 3);
    }

    private static app.order.TariffFare tariff(long flagDown, long perKilometer, long minimum, long maximum) {
        app.order.TariffFare fare = new app.order.TariffFare();
        fare.flagDownAmount = flagDown;
        fare.perKilometerAmount = perKilometer;
        fare.minimumAmount = minimum;
        fare.maximumAmount = maximum;
        return fare;
    }

    /** The fare queries it was sent, in the order they came. */
    public final java.util.List<fares.FareQuery> fareQueries = new java.util.ArrayList<>();

    /**
     * The fare of the tariff for a route through the points (latitudes and longitudes in degrees,
     * in order): the flag-down amount and the amount per kilometre of the route's length (along the
     * great circles between its points), at least the minimum and at most the maximum (when it has
     * one), rounded to a minor unit.
     */
    public long fare(String tariffName, java.util.List<Double> latitudes, java.util.List<Double> longitudes) {
        app.order.TariffFare tariff = tariffs.get(tariffName);
        double kilometres = 0;
        for (int i = 1; i < latitudes.size(); i++) {
            double lat1 = Math.toRadians(latitudes.get(i - 1));
            double lat2 = Math.toRadians(latitudes.get(i));
            double dLat = lat2 - lat1;
            double dLon = Math.toRadians(longitudes.get(i) - longitudes.get(i - 1));
            double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                    + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
            kilometres += 2 * 6371.0088 * Math.asin(Math.min(1, Math.sqrt(h)));
        }
        long fare = Math.max(tariff.minimumAmount, Math.round(tariff.flagDownAmount + tariff.perKilometerAmount * kilometres));
        return tariff.maximumAmount > 0 ? Math.min(fare, tariff.maximumAmount) : fare;
    }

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

    /** A wallet as the backend keeps it: its id, its balance (minor units) and currency, and its transactions. */
    public static final class Wallet {
        public final String id;
        public long balance;
        public final String currency;
        /** What was paid into or out of it, in the order it came (only a wallet coupon's top-up here). */
        public final java.util.List<Transaction> transactions = new java.util.ArrayList<>();

        Wallet(String id, String currency) {
            this.id = id;
            this.currency = currency;
        }
    }

    /** A transaction of a wallet: its id, kind (TOP_UP, PAYMENT or FINE), amount (minor units) and time (ms). */
    public static final class Transaction {
        public final String id;
        public final String kind;
        public final long amount;
        public final long time;

        public Transaction(String id, String kind, long amount, long time) {
            this.id = id;
            this.kind = kind;
            this.amount = amount;
            this.time = time;
        }
    }

    /** The passenger's kept wallets by id, in the order they were opened. */
    public final Map<String, Wallet> wallets = new LinkedHashMap<>();

    /** The currency that a wallet is opened in. */
    public String walletCurrency = "USD";

    /**
     * The gateways a wallet is topped up through: the provider's id by the top-up method's name
     * (a payment.TopUpMethod); the wallet gateways query answers them for each kept wallet.
     */
    public final Map<String, String> walletTopUpGateways = new LinkedHashMap<>(Map.of("BY_ZAIN_CASH", "zaincash-gateway"));

    /** The passenger's account at a top-up gateway (Pix, MTN, M-Pesa, Fawry): its code and whether its details are all given. */
    public static final class GatewayAccount {
        public final String code;
        public boolean complete;

        public GatewayAccount(String code, boolean complete) {
            this.code = code;
            this.complete = complete;
        }
    }

    /** The passenger's accounts at the top-up gateways, by the gateway's provider id (none at first). */
    public final Map<String, GatewayAccount> gatewayAccounts = new LinkedHashMap<>();

    /** A card gateway's settings as the backend keeps them: its name and kind, whether it is a sandbox, and the add-card form fields it asks for. */
    public static final class CardGateway {
        public String name;
        public app.order.PaymentGateway kind;
        public boolean sandbox = true;
        public final java.util.Set<payment.CardFormField> fields = java.util.EnumSet.noneOf(payment.CardFormField.class);

        /** Its add-card details as the add-card details request is answered with them. */
        api.GatewayFormInfo details(CardRef id) {
            api.GatewayFormInfo info = new api.GatewayFormInfo();
            info.paymentGatewayId = id;
            info.name = name;
            info.paymentGateway = kind;
            info.sandbox = sandbox;
            info.fields.addAll(fields);
            return info;
        }
    }

    /** The card gateways by id (a card is added through them); by default one Braintree gateway that asks for the postal code. */
    public final Map<String, CardGateway> cardGateways = new LinkedHashMap<>();

    {
        keepCardGateway("braintree-gateway", "Braintree", app.order.PaymentGateway.BRAINTREE, payment.CardFormField.POSTAL_CODE);
    }

    /** Keeps a card gateway (replacing one with the same id) that asks for the form fields given. */
    public synchronized CardGateway keepCardGateway(String id, String name, app.order.PaymentGateway kind, payment.CardFormField... fields) {
        CardGateway gateway = new CardGateway();
        gateway.name = name;
        gateway.kind = kind;
        gateway.fields.addAll(java.util.List.of(fields));
        cardGateways.put(id, gateway);
        return gateway;
    }

    /** The kept places (saved items): their text by id, in the order they came. */
    public final Map<String, String> places = new LinkedHashMap<>();

    private final HttpServer server;

    private BackendServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on a free port of this machine's loopback address. */
    /**
     * How many of the next asks for an order's state lose their connection before they are answered
     * (the exchange closes with no answer, as a network that drops for a moment does).
     */
    public int droppedStateQueries;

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
            ResponseMessage request = new MessageReader(body).readTypedMessage(WireMessages.REGISTRY);
            if (request instanceof orders.OrderStateQuery && dropsConnection()) {
                exchange.close();
                return;
            }
            ResponseMessage reply = answer(request);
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

    /** Whether the ask loses its connection: while {@link #droppedStateQueries} counts any, one fewer. */
    private synchronized boolean dropsConnection() {
        if (droppedStateQueries <= 0) {
            return false;
        }
        droppedStateQueries--;
        return true;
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
            app.order.SecondaryCustomerOrderDetails details = confirmation.secondaryCustomerOrderDetails;
            order.tariff = details.serviceClass != null ? details.serviceClass.name() : null;
            if (order.tariff != null && tariffs.containsKey(order.tariff) && !fareQueries.isEmpty()) {
                // The price is the fare of the order's tariff for the route it was last quoted for.
                fares.FareQuery quoted = fareQueries.get(fareQueries.size() - 1);
                order.price = new domain.Payable(fare(order.tariff, quoted.latitudes, quoted.longitudes), new domain.Currency(currency));
            }
            order.paymentMethod = details.paymentMethod != null && details.paymentMethod.method != null
                    ? details.paymentMethod.method.name() : null;
            if (!details.stopNames.isEmpty()) {
                order.stopNames.clear();
                order.stopNames.addAll(details.stopNames);
                order.stopLatitudes.clear();
                order.stopLatitudes.addAll(details.stopLatitudes);
                order.stopLongitudes.clear();
                order.stopLongitudes.addAll(details.stopLongitudes);
            }
            order.scheduledAt = details.scheduledAt;
            order.options = new java.util.ArrayList<>();
            if (details.options != null) {
                for (Object option : details.options) {
                    order.options.add(String.valueOf(option));
                }
            }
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
            // A kept order that is dropped is confirmed by the message back (the passenger deleted it).
            return orders.remove(((EndViewOrderMessage) request).orderId.value) != null ? request : null;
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
            if (!order.cancelled && orders.values().stream().filter(kept -> kept.cancelled).count() >= cancellationLimit) {
                result.success = false;
                result.code = "TOO_MANY_CANCELLATIONS";
            } else if (!order.cancelled && order.driverName != null && !cancel.withoutCommission) {
                result.success = false;
                result.code = "FEE_REQUIRED";
                result.fee = new payment.Money(cancellationFee, currency);
            } else if (!order.cancelled) {
                order.cancellationFeeCharged = order.driverName != null ? new payment.Money(cancellationFee, currency) : null;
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
                    page.addRoute(order.stopNames, order.stopLatitudes, order.stopLongitudes,
                            order.scheduledAt != null ? order.scheduledAt : 0L, order.createdAt);
                    page.addPrice(order.price);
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
            if (missedCall && !question.address.contains("@")) {
                // A phone number is called first (the code is the calling number's last digits), by SMS if that fails.
                answer.channels.add(api.VerificationChannel.SERVER_MISSED_CALL);
            }
            answer.channels.add(question.address.contains("@") ? api.VerificationChannel.EMAIL : api.VerificationChannel.SERVER_SMS);
            return answer;
        }
        if (request instanceof CodeRequestMessage) {
            CodeRequestMessage codeRequest = (CodeRequestMessage) request;
            if (refusedAddresses.contains(codeRequest.address)) {
                // An address the server does not take: no code is sent, and the answer says why.
                api.CodeRequestAnswer refused = new api.CodeRequestAnswer(app.model.VerificationStatus.REFUSED.name(), 0, 0, 0);
                refused.error = app.model.VerificationError.INVALID_CONTACT.name();
                return refused;
            }
            Account account = accounts.computeIfAbsent(codeRequest.address, this::newAccount);
            account.channel = codeRequest.channel;
            account.code = String.format(java.util.Locale.ROOT, "%06d", random.nextInt(1_000_000));
            account.codeRequests++;
            // The code is sent; it can be asked for again after the delay, as often as the limit leaves.
            return new api.CodeRequestAnswer(app.model.VerificationStatus.CODE_SENT.name(), account.code.length(),
                    codeRetryDelayMillis, Math.max(0, codeRequestLimit - account.codeRequests));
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
            // The account signed in last is the signed-in one.
            accounts.remove(kept.address);
            accounts.put(kept.address, kept);
            return settings();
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
            region.tariffs.addAll(tariffs.keySet());
            for (Map.Entry<String, app.order.TariffFare> tariff : tariffs.entrySet()) {
                region.flagDownAmounts.add(tariff.getValue().flagDownAmount);
                region.perKilometerAmounts.add(tariff.getValue().perKilometerAmount);
                region.minimumAmounts.add(tariff.getValue().minimumAmount);
                region.seats.add(seats.getOrDefault(tariff.getKey(), 0));
            }
            region.currency = currency;
            return region;
        }
        if (request instanceof fares.FareQuery) {
            fares.FareQuery query = (fares.FareQuery) request;
            fareQueries.add(query);
            fares.FareList answer = new fares.FareList();
            answer.currency = currency;
            for (String tariff : tariffs.keySet()) {
                answer.add(tariff, fare(tariff, query.latitudes, query.longitudes));
            }
            return answer;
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
            state.driverPhone = order.driverPhone;
            if (order.vehicle != null) {
                state.vehicleModel = order.vehicle.model;
                state.vehicleColor = order.vehicle.color;
                state.vehiclePlate = order.vehicle.plate;
            }
            state.driverLatitude = order.driverLatitude;
            state.driverLongitude = order.driverLongitude;
            state.companyName = order.company;
            state.chatEnabled = order.chatEnabled;
            state.companyEmergencyPhone = order.companyEmergencyPhone;
            return state;
        }
        if (request instanceof DocumentsQuery) {
            DocumentFieldsMessage fields = new DocumentFieldsMessage();
            for (Document document : documents.values()) {
                fields.add(document.key, document.kind, document.label, document.value, document.required);
            }
            return fields;
        }
        if (request instanceof api.WalletCreateMessage) {
            // The passenger has one wallet: the first creation opens it, later ones name it.
            Wallet wallet = wallets.isEmpty() ? openWallet() : wallets.values().iterator().next();
            app.order.WalletOperationResponse created = new app.order.WalletOperationResponse();
            created.success = Boolean.TRUE;
            created.walletId = new CardRef(wallet.id);
            return created;
        }
        if (request instanceof api.WalletsQuery) {
            api.WalletsMessage kept = new api.WalletsMessage();
            for (Wallet wallet : wallets.values()) {
                kept.add(wallet.id, wallet.balance, wallet.currency);
            }
            return kept;
        }
        if (request instanceof api.WalletHistoryQuery) {
            // The kept transactions of the wallet with the id; a card or wallet it does not keep has none.
            model.CardRef id = ((api.WalletHistoryQuery) request).cardId;
            Wallet wallet = id != null ? wallets.get(id.value) : null;
            api.WalletHistoryMessage history = new api.WalletHistoryMessage();
            if (wallet != null) {
                for (Transaction transaction : wallet.transactions) {
                    history.add(transaction.id, transaction.kind, transaction.amount, wallet.currency, transaction.time);
                }
            }
            return history;
        }
        if (request instanceof api.SendMessageRequest) {
            api.SendMessageRequest message = (api.SendMessageRequest) request;
            return new CardRef(write(kept(message.chatId), message.text, false).id);
        }
        if (request instanceof chatapi.ChatQuery) {
            chatapi.ChatQuery query = (chatapi.ChatQuery) request;
            chatapi.DriverMessages unread = new chatapi.DriverMessages();
            int seen = 0;
            for (ChatMessage message : kept(new CardRef(query.orderId)).chat) {
                if (message.fromDriver && seen++ >= query.after) {
                    unread.add(message.id, message.text, message.time);
                }
            }
            return unread;
        }
        if (request instanceof drivers.NearbyDriversQuery) {
            // The free drivers it keeps within a radius of the point, in the order they came.
            drivers.NearbyDriversQuery query = (drivers.NearbyDriversQuery) request;
            drivers.NearbyDrivers found = new drivers.NearbyDrivers();
            for (Driver driver : driversOnline.values()) {
                if (distanceMeters(query.latitude, query.longitude, driver.latitude, driver.longitude) <= nearbyRadiusMeters) {
                    found.add(driver.id, driver.latitude, driver.longitude);
                }
            }
            return found;
        }
        if (request instanceof api.ProfileUpdateMessage) {
            api.ProfileUpdateMessage profile = (api.ProfileUpdateMessage) request;
            Account account = signedIn();
            account.name = profile.name;
            account.avatar = profile.avatar;
            return new api.ProfileUpdateAnswer(app.account.VerificationError.UPDATED.name());
        }
        if (request instanceof api.AccountUpdateMessage) {
            api.AccountUpdateMessage update = (api.AccountUpdateMessage) request;
            Account account = signedIn();
            account.emergencyPhone = update.emergencyPhone;
            account.firstSignInCompleted |= update.firstSignIn;
            return null;
        }
        if (request instanceof api.AccountDeletionRequest) {
            if (refuseDeletion != null) {
                return new api.AccountDeletionAnswer(refuseDeletion);
            }
            accounts.remove(signedIn().address);
            return new api.AccountDeletionAnswer(null);
        }
        if (request instanceof api.AccountSettingsQuery) {
            return settings();
        }
        if (request instanceof api.ContactCodeMessage) {
            // A new contact of the signed-in account, verified with the code kept for its address.
            api.ContactCodeMessage typed = (api.ContactCodeMessage) request;
            Account account = signedIn();
            Account kept = typed.address == null ? null : accounts.get(typed.address);
            if (kept == null || kept.code == null) {
                return new api.ContactCodeAnswer(app.account.VerificationError.CODE_NOT_FOUND);
            }
            if (!kept.code.equals(typed.code)) {
                return new api.ContactCodeAnswer(app.account.VerificationError.CODE_INVALID);
            }
            kept.code = null;
            if (kept != account && !kept.signedIn) {
                // The address is the signed-in account's now.
                accounts.remove(typed.address);
            }
            if (typed.contactType == api.ContactType.EMAIL) {
                account.email = typed.address;
            } else {
                account.phone = typed.address;
            }
            return new api.ContactCodeAnswer(app.account.VerificationError.UPDATED);
        }
        if (request instanceof api.WalletGatewaysQuery) {
            // Each kept wallet is topped up through the gateways the backend offers for wallets.
            api.WalletGatewaysMessage gateways = new api.WalletGatewaysMessage();
            for (Wallet wallet : wallets.values()) {
                walletTopUpGateways.forEach((method, provider) -> gateways.add(wallet.id, method, provider));
            }
            return gateways;
        }
        if (request instanceof api.GatewayAccountQuery) {
            // The passenger's account kept for the gateway; an answer with no code when none is.
            String gateway = ((api.GatewayAccountQuery) request).gateway;
            GatewayAccount account = gateway != null ? gatewayAccounts.get(gateway) : null;
            return account != null ? new api.GatewayAccountMessage(gateway, account.code, account.complete)
                    : new api.GatewayAccountMessage(gateway, null, false);
        }
        if (request instanceof api.WalletTariffsQuery) {
            // The wallet check of an order: the passenger's wallet takes each tariff, and pays it
            // when its balance covers the price; with no wallet none is taken.
            api.WalletTariffsQuery check = (api.WalletTariffsQuery) request;
            Wallet wallet = wallets.isEmpty() ? null : wallets.values().iterator().next();
            api.WalletTariffsMessage answer = new api.WalletTariffsMessage();
            for (int i = 0; i < check.tariffs.size(); i++) {
                double price = check.amounts.get(i);
                answer.add(check.tariffs.get(i), wallet != null, wallet != null && wallet.balance >= price, price);
            }
            return answer;
        }
        if (request instanceof coupons.CouponsQuery) {
            return coupons(signedIn());
        }
        if (request instanceof coupons.CouponCodeMessage) {
            // A promo code of its list (or one the account has) is kept with the account's coupons; any other is refused.
            String code = ((coupons.CouponCodeMessage) request).code;
            Account account = signedIn();
            if (code == null || !promoCodes.containsKey(code)) {
                throw new Refused(404, "COUPON_NOT_FOUND");
            }
            if (!account.coupons.contains(code)) {
                account.coupons.add(code);
            }
            return coupons(account);
        }
        if (request instanceof app.order.AddCardInfoRequest) {
            // The add-card details of each gateway asked for, from its kept settings (HTTP 404 for an unknown one).
            app.order.AddCardInfoResponse details = new app.order.AddCardInfoResponse();
            details.addCardInfos = new java.util.ArrayList();
            java.util.List ids = ((app.order.AddCardInfoRequest) request).paymentGatewayIds;
            for (Object id : ids != null ? ids : java.util.List.of()) {
                CardGateway gateway = cardGateways.get(((CardRef) id).value);
                if (gateway == null) {
                    throw new Refused(404, "No such payment gateway: " + ((CardRef) id).value);
                }
                details.addCardInfos.add(gateway.details((CardRef) id));
            }
            return details;
        }
        if (request instanceof api.WalletCouponMessage) {
            // A wallet coupon it keeps tops up the wallet named, once; an unknown code or wallet is not found.
            api.WalletCouponMessage coupon = (api.WalletCouponMessage) request;
            Long amount = coupon.code != null ? walletCoupons.get(coupon.code) : null;
            Wallet wallet = coupon.walletId != null ? wallets.get(coupon.walletId) : null;
            if (amount == null || wallet == null) {
                return new api.WalletCouponAnswer(app.api.ResponseCode.NOT_FOUND.name(), 0, null);
            }
            if (!usedWalletCoupons.add(coupon.code)) {
                return new api.WalletCouponAnswer(app.api.ResponseCode.ALREADY_USED.name(), 0, null);
            }
            wallet.balance += amount;
            wallet.transactions.add(new Transaction("coupon-" + coupon.code, "TOP_UP", amount, System.currentTimeMillis()));
            return new api.WalletCouponAnswer(app.api.ResponseCode.SUCCEEDED.name(), amount, wallet.currency);
        }
        if (request instanceof api.TopUpMessage) {
            // A top-up of a kept wallet is kept and, as a payment stand-in, declined; an unknown wallet is refused.
            api.TopUpMessage topUp = (api.TopUpMessage) request;
            if (topUp.walletId == null || !wallets.containsKey(topUp.walletId)) {
                throw new Refused(404, "No such wallet: " + topUp.walletId);
            }
            topUps.add(topUp);
            topUp.paymentId = "top-up-" + topUps.size();
            topUp.status = types.PaymentStatus.REJECTED.name();
            return topUp;
        }
        if (request instanceof api.CardRemovalMessage) {
            // A card history's removal: the kept wallet of that id is dropped and the message comes back; an unknown one is not found.
            CardRef id = ((api.CardRemovalMessage) request).cardId;
            if (id == null || wallets.remove(id.value) == null) {
                throw new Refused(404, "No such card: " + (id != null ? id.value : null));
            }
            return request;
        }
        if (request instanceof app.order.TipsInfoHolder) {
            // A referral code of its list is kept as the account's; any other is refused.
            String code = ((app.order.TipsInfoHolder) request).value;
            Account account = signedIn();
            if (code == null || !referralCodes.contains(code)) {
                throw new Refused(404, "REFERRAL_CODE_NOT_FOUND");
            }
            account.referralCode = code;
            return null;
        }
        throw new Refused(400, "Not served: " + request.getClass().getSimpleName());
    }

    /** The referral codes it takes (the codes its passengers share with their friends). */
    public final java.util.Set<String> referralCodes = new java.util.LinkedHashSet<>();

    /** Keeps an account that signed in earlier (as a sign-in with its code leaves it), with its address. */
    public synchronized Account keepAccount(String address) {
        Account account = accounts.computeIfAbsent(address, this::newAccount);
        account.signedIn = true;
        return account;
    }

    /** A new account with the address, with the server's settings and features as its own. */
    private Account newAccount(String address) {
        Account account = new Account(address);
        account.registered = registered;
        account.sosPhone = sosPhone;
        account.costVisible = costVisible;
        account.editAddress = editAddress;
        account.trackPickupTime = trackPickupTime;
        account.demoEnabled = demoEnabled;
        account.maxWaypoints = maxWaypoints;
        return account;
    }

    /** The promo codes it takes, each with its coupon's title: a code of this list adds its coupon to the account. */
    public final Map<String, String> promoCodes = new LinkedHashMap<>(Map.of("WELCOME10", "10% off a trip"));

    /** The wallet coupons it takes: each code's amount (minor units, in the wallet's currency). */
    public final Map<String, Long> walletCoupons = new LinkedHashMap<>();

    /** The top-ups it was asked for (each one's wallet, method and amount), in the order they came; each was declined. */
    public final java.util.List<api.TopUpMessage> topUps = new java.util.ArrayList<>();

    /** The wallet coupons already applied, each to one wallet. */
    private final java.util.Set<String> usedWalletCoupons = new java.util.HashSet<>();

    /** Keeps a wallet coupon: its code tops up the wallet it is applied to with the amount (minor units), once. */
    public synchronized void keepWalletCoupon(String code, long amount) {
        walletCoupons.put(code, amount);
    }

    /** The account's coupons as the app reads them: an id made of the code, the code and its title. */
    private coupons.CouponsMessage coupons(Account account) {
        coupons.CouponsMessage answer = new coupons.CouponsMessage();
        for (String code : account.coupons) {
            answer.add("coupon-" + code, code, promoCodes.get(code));
        }
        return answer;
    }

    /** Of the kept accounts that are signed in, the one kept last; refused (HTTP 401) when none is. */
    private Account signedIn() {
        Account last = null;
        for (Account account : accounts.values()) {
            if (account.signedIn) {
                last = account;
            }
        }
        if (last == null) {
            throw new Refused(401, "No account is signed in");
        }
        return last;
    }

    /**
     * The settings and features that a new account starts with (and that the settings answer gives
     * while no account is signed in): a registered account whose first sign-in is done, which is
     * shown the tariffs' costs and estimated fares (FeatureFlags.editAddress, which the order
     * summary passes as its classes' estimate flag), with no phones set, no pickup-time tracking, no demo mode and at most four
     * points on an order (the pickup and three more, so stops can be added; the app reads 0 as two points).
     */
    public boolean registered = true;
    public boolean firstSignIn = true;
    public String emergencyPhone;
    public String sosPhone;
    public boolean costVisible = true;
    public boolean editAddress = true;
    public boolean trackPickupTime;
    public boolean demoEnabled;
    public int maxWaypoints = 4;

    /**
     * The settings message of what it keeps for the passenger (the answer to a sign-in and a settings
     * query): the signed-in account's own settings and profile (its address as its id, its name and
     * picture, and its phone and e-mail address: the verified new ones, else the address it signed in
     * with), or the server's settings while none is signed in.
     */
    private api.AccountSettingsMessage settings() {
        api.AccountSettingsMessage answer = new api.AccountSettingsMessage();
        answer.registered = registered;
        answer.firstSignIn = firstSignIn;
        answer.emergencyPhone = emergencyPhone;
        answer.sosPhone = sosPhone;
        answer.costVisible = costVisible;
        answer.editAddress = editAddress;
        answer.trackPickupTime = trackPickupTime;
        answer.demoEnabled = demoEnabled;
        answer.maxWaypoints = maxWaypoints;
        // The signed-in account's own updates (its emergency phone, its first sign-in done) come in too.
        Account account = null;
        for (Account kept : accounts.values()) {
            if (kept.signedIn) {
                account = kept;
            }
        }
        if (account != null) {
            answer.firstSignIn = firstSignIn || account.firstSignInCompleted;
            answer.emergencyPhone = account.emergencyPhone != null ? account.emergencyPhone : emergencyPhone;
            answer.registered = account.registered;
            answer.sosPhone = account.sosPhone;
            answer.costVisible = account.costVisible;
            answer.editAddress = account.editAddress;
            answer.trackPickupTime = account.trackPickupTime;
            answer.demoEnabled = account.demoEnabled;
            answer.maxWaypoints = account.maxWaypoints;
            boolean byEmail = account.address.contains("@");
            answer.accountId = account.address;
            answer.name = account.name;
            answer.avatar = account.avatar;
            answer.phone = account.phone != null ? account.phone : byEmail ? null : account.address;
            answer.email = account.email != null ? account.email : byEmail ? account.address : null;
        }
        return answer;
    }

    /** A free driver as the backend keeps it: where the driver's car is now. */
    public static final class Driver {
        public final String id;
        public volatile double latitude;
        public volatile double longitude;

        Driver(String id, double latitude, double longitude) {
            this.id = id;
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    /** The free drivers by id, in the order they came. */
    public final Map<String, Driver> driversOnline = new LinkedHashMap<>();

    /** How far from a point a driver counts as near it, in metres. */
    public double nearbyRadiusMeters = 5000;

    /** A driver comes online (or moves) at the position, as a driver's app would report it. */
    public synchronized Driver placeDriver(String id, double latitude, double longitude) {
        Driver driver = new Driver(id, latitude, longitude);
        driversOnline.put(id, driver);
        return driver;
    }

    /** The distance between two points on the earth's surface, in metres (haversine). */
    private static double distanceMeters(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /**
     * The driver side: a driver takes the kept order and is on the way to its pickup; the order has
     * the in-app chat with the driver when the drivers' app has it ({@link #driverChat}).
     */
    public synchronized void assignDriver(String orderId, String name, double rating) {
        Order order = kept(new CardRef(orderId));
        order.driverName = name;
        order.driverRating = rating;
        order.chatEnabled = driverChat;
        change(order, app.order.TripStatus.STARTED);
    }

    /** Whether the drivers' app has the in-app chat with the passenger. */
    public boolean driverChat = true;

    /** The company whose drivers take the orders (the order's company once a driver takes it), and its emergency phone (null for none). */
    public String driverCompany = "City Cabs";
    public String driverCompanyEmergencyPhone;

    /**
     * The driver side: a driver with the car and phone takes the kept order, at the car's position,
     * and is on the way to its pickup; the order's company is {@link #driverCompany}.
     */
    public synchronized void assignDriver(String orderId, String name, double rating, model.Vehicle vehicle, String phone) {
        Order order = kept(new CardRef(orderId));
        order.driverPhone = phone;
        order.vehicle = vehicle;
        if (vehicle != null && vehicle.position != null) {
            order.driverLatitude = vehicle.position.latitude;
            order.driverLongitude = vehicle.position.longitude;
        }
        order.company = driverCompany;
        order.companyEmergencyPhone = driverCompanyEmergencyPhone;
        assignDriver(orderId, name, rating);
    }

    /** The driver side: the driver of the kept order reports where the car is now. */
    public synchronized void moveDriver(String orderId, double latitude, double longitude) {
        Order order = kept(new CardRef(orderId));
        order.driverLatitude = latitude;
        order.driverLongitude = longitude;
        order.generation++;
    }

    /** The driver side: the passenger is aboard and the ride to the destination starts. */
    public synchronized void startRide(String orderId) {
        change(kept(new CardRef(orderId)), app.order.TripStatus.TRANSFERRING);
    }

    /** The driver side: the ride is over at the destination, and the order waits for its payment. */
    public synchronized void finishRide(String orderId) {
        change(kept(new CardRef(orderId)), app.order.TripStatus.PAYMENT);
    }

    /** The driver side: the driver of the kept order writes a message in its chat. */
    public synchronized ChatMessage driverWritesMessage(String orderId, String text) {
        return write(kept(new CardRef(orderId)), text, true);
    }

    /** Keeps a new message in the order's chat. */
    private static ChatMessage write(Order order, String text, boolean fromDriver) {
        ChatMessage message = new ChatMessage(order.id + "/" + (order.chat.size() + 1), text,
                System.currentTimeMillis(), fromDriver);
        order.chat.add(message);
        return message;
    }

    /** The driver side: the driver confirms that the passenger paid the order in cash, and the order is finished as paid. */
    public synchronized void confirmCashPayment(String orderId) {
        change(kept(new CardRef(orderId)), app.order.TripStatus.FINISHED_PAID);
    }

    /**
     * The driver side: a driver takes the kept order, booked for a later time, ahead of that time:
     * the order has its driver (ASSIGNED) and the driver comes for it when it is due.
     */
    public synchronized void acceptPreorder(String orderId, String name, double rating) {
        Order order = kept(new CardRef(orderId));
        order.driverName = name;
        order.driverRating = rating;
        order.chatEnabled = driverChat;
        change(order, app.order.TripStatus.ASSIGNED);
    }

    /** The driver side: the driver of the kept order gives it up; it has no driver and is searched for again. */
    public synchronized void unassignDriver(String orderId) {
        Order order = kept(new CardRef(orderId));
        order.driverName = null;
        order.driverRating = null;
        order.chatEnabled = false;
        change(order, app.order.TripStatus.SEARCH);
    }

    /**
     * The backend's side: the kept order ends without its ride, in the cancelled status given (no
     * taxi found, the search timed out, the driver cancelled it ...); it charges nothing for it, so
     * its price is nothing.
     */
    public synchronized void failOrder(String orderId, app.order.TripStatus status) {
        Order order = kept(new CardRef(orderId));
        order.price = new domain.Payable(0L, new domain.Currency(currency));
        change(order, status);
    }

    /** The backend's side (a dispatcher): the kept order is removed, and the backend keeps it no more. */
    public synchronized void removeOrder(String orderId) {
        orders.remove(kept(new CardRef(orderId)).id);
    }

    private static void change(Order order, app.order.TripStatus status) {
        order.status = status;
        order.generation++;
    }

    /** Opens a wallet for the passenger, numbered after the kept ones, with nothing on it. */
    private Wallet openWallet() {
        Wallet wallet = new Wallet("wallet-" + (wallets.size() + 1), walletCurrency);
        wallets.put(wallet.id, wallet);
        return wallet;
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
