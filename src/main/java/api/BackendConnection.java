package api;

import connectivity.UrlEventListener;

import encoding.ProtoWriter;

import io.reactivex.rxjava3.core.Single;

import java.io.IOException;
import java.util.Base64;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import model.LookupRequest;
import model.ServerUrl;
import model.SyncPayload;

import okhttp3.CertificatePinner;
import okhttp3.Dns;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import protocol.MessageReader;
import protocol.MessageRegistry;
import protocol.ResponseMessage;

/**
 * The connection that carries the session's requests to the backend: each request is a message
 * of the wire protocol (saved items, address lookups and sign-in code requests, which the callers
 * give as plain objects or arguments, in their messages), POSTed as its bytes (type id, then
 * fields) to the first server url that answers, in the order the url source gives them, with the
 * url's server name (SNI), Host header and pinned public-key hashes. The answer is the message the server sends back,
 * read by its type id; a server that has nothing to say answers with an empty body, which gives
 * {@link #ACCEPTED}. A url that can't be reached is reported failed and the next one is tried; the
 * url that answered is reported connected.
 */
public final class BackendConnection implements Function<Object, Single<Object>> {
    public static final MediaType WIRE = MediaType.get("application/x-protobuf");

    /** The answer to a request that the server took without a message back. */
    public static final Object ACCEPTED = Boolean.TRUE;

    public final OkHttpClient client;
    public final Supplier<List<ServerUrl>> urls;
    public final MessageRegistry registry;
    /** Told which urls answer and which fail; may be null. */
    public final UrlEventListener listener;

    private volatile ServerUrl connected;

    public BackendConnection(OkHttpClient client, Supplier<List<ServerUrl>> urls, MessageRegistry registry,
            UrlEventListener listener) {
        this.client = client;
        this.urls = urls;
        this.registry = registry;
        this.listener = listener;
    }

    @Override
    public Single<Object> apply(Object request) {
        return Single.fromCallable(() -> exchange(request));
    }

    /** Sends the request and gives the server's answer; throws when no url answers. */
    public Object exchange(Object request) throws IOException {
        ProtoWriter writer = new ProtoWriter();
        toMessage(request).write(writer, false, null);
        byte[] body = writer.toByteArray();
        List<ServerUrl> candidates = urls.get();
        if (candidates == null || candidates.isEmpty()) {
            throw new IOException("No server url is set");
        }
        IOException failure = null;
        for (ServerUrl url : candidates) {
            byte[] answer;
            try {
                answer = post(url, body);
            } catch (IOException e) {
                // The server could not be reached: the url is dropped and the next one tried.
                if (failure == null) {
                    failure = e;
                } else {
                    failure.addSuppressed(e);
                }
                connected = null;
                if (listener != null) {
                    listener.onUrlFailed(url);
                }
                continue;
            }
            if (!url.equals(connected)) {
                connected = url;
                if (listener != null) {
                    listener.onConnected(url);
                }
            }
            return answer.length == 0 ? ACCEPTED : fromMessage(new MessageReader(answer).readTypedMessage(registry));
        }
        throw failure;
    }

    /** The wire message of a request: a message as it is, a saved item, an address lookup, a sign-in contact's question, a region request, a wallet creation or top-up, or the personal info's profile save, account update or deletion, or a contact's code typed back, in its message. */
    static ResponseMessage toMessage(Object request) {
        if (request instanceof ResponseMessage) {
            return (ResponseMessage) request;
        }
        if (request instanceof SyncPayload) {
            return new SavedItemMessage((SyncPayload) request);
        }
        if (request instanceof LookupRequest) {
            return new PlaceLookupMessage((LookupRequest) request);
        }
        if (request instanceof app.messages.StringMessage) {
            // The sign-in's credentials client asks which ways a code can reach the address.
            return new ContactChannelsMessage(((app.messages.StringMessage) request).value);
        }
        if (request instanceof app.order.LocationRequest) {
            return new RegionLookupMessage((app.order.LocationRequest) request);
        }
        if (request instanceof app.api.WalletRequest) {
            return new WalletCreateMessage((app.api.WalletRequest) request);
        }
        if (request instanceof model.CardRequest) {
            // The order details' removal of a past order (its checkCard, with the order's id): the
            // end of the order's viewing.
            app.order.EndViewOrderMessage end = new app.order.EndViewOrderMessage();
            end.orderId = ((model.CardRequest) request).cardRef;
            return end;
        }
        if (request instanceof order.OrderRequest) {
            // An order's price (requestOrder): the fares of the route.
            return new fares.FareQuery((order.OrderRequest) request);
        }
        if (request instanceof model.DuplicateCheckRequest) {
            // The personal info's profile save (AccountSession.updateProfile): the name and picture.
            return new ProfileUpdateMessage((model.DuplicateCheckRequest) request);
        }
        if (request instanceof model.PhoneUpdate) {
            // FirebaseSession.updateAccount: the account's emergency phone and first sign-in.
            return new AccountUpdateMessage((model.PhoneUpdate) request);
        }
        if (request instanceof model.ReferralRequest) {
            // The personal info's confirmed deletion of the account.
            return new AccountDeletionRequest();
        }
        if (request instanceof SendCodeRequest) {
            // A contact step's code typed back, to verify the account's new e-mail or phone number.
            return new ContactCodeMessage((SendCodeRequest) request);
        }
        if (request instanceof TripAvailabilityParams) {
            // The order summary's wallet check (walletapi.WalletService.checkAvailability).
            return new WalletTariffsQuery((TripAvailabilityParams) request);
        }
        if (request instanceof app.api.CouponRequest) {
            // A promo code the passenger entered for an order (app.coupons.CouponRepository.addCoupon).
            return new coupons.CouponCodeMessage((app.api.CouponRequest) request);
        }
        if (request instanceof removal.RemovalRequest) {
            // The card history's remove button (removal.RemovalService.remove).
            return new CardRemovalMessage(((removal.RemovalRequest) request).card);
        }
        if (request instanceof walletapi.WalletService.TopUpRequest) {
            // A wallet top-up (walletapi.WalletService.topUp, createPixPayment, createFawryPayment).
            return new TopUpMessage((walletapi.WalletService.TopUpRequest) request);
        }
        throw new IllegalArgumentException("No wire message for the request " + request);
    }

    /** The answer as the session's callers take it: a saved item, the list of places, the list of cancel reasons, the region info, the list of trips, the documents' fields, the wallets' providers, a history's transactions, a wallet coupon's outcome (a coupon response), a top-up's payment result, the profile save's outcome (a selected item), the deletion's (a resolve result), a code request's (a verification response), a contact code's outcome (its verification error), or the message. */
    static Object fromMessage(ResponseMessage answer) {
        if (answer instanceof SavedItemMessage) {
            return ((SavedItemMessage) answer).toPayload();
        }
        if (answer instanceof PlaceListMessage) {
            return new java.util.ArrayList<>(((PlaceListMessage) answer).places);
        }
        if (answer instanceof cancellation.CancelReasonsMessage) {
            return ((cancellation.CancelReasonsMessage) answer).toReasons();
        }
        if (answer instanceof RegionInfoMessage) {
            return ((RegionInfoMessage) answer).toResponse();
        }
        if (answer instanceof orders.TripsPage) {
            return ((orders.TripsPage) answer).toTrips();
        }
        if (answer instanceof documents.DocumentFieldsMessage) {
            return ((documents.DocumentFieldsMessage) answer).toFields();
        }
        if (answer instanceof WalletsMessage) {
            return ((WalletsMessage) answer).toProviders();
        }
        if (answer instanceof WalletHistoryMessage) {
            return ((WalletHistoryMessage) answer).toItems();
        }
        if (answer instanceof ProfileUpdateAnswer) {
            return ((ProfileUpdateAnswer) answer).toSelectedItem();
        }
        if (answer instanceof AccountDeletionAnswer) {
            return ((AccountDeletionAnswer) answer).toResult();
        }
        if (answer instanceof CodeRequestAnswer) {
            // A sign-in code request's answer: its status, code length and when it can be asked again.
            return ((CodeRequestAnswer) answer).toResponse();
        }
        if (answer instanceof ContactCodeAnswer) {
            return ((ContactCodeAnswer) answer).toError();
        }
        if (answer instanceof WalletGatewaysMessage) {
            return ((WalletGatewaysMessage) answer).toMerchants();
        }
        if (answer instanceof WalletTariffsMessage) {
            return ((WalletTariffsMessage) answer).toResult();
        }
        if (answer instanceof coupons.CouponsMessage) {
            return ((coupons.CouponsMessage) answer).toCoupons();
        }
        if (answer instanceof WalletCouponAnswer) {
            return ((WalletCouponAnswer) answer).toResponse();
        }
        if (answer instanceof TopUpMessage) {
            return ((TopUpMessage) answer).toResult();
        }
        return answer;
    }

    /**
     * POSTs the bytes to the url and gives the answer's bytes. A status other than 2xx comes from
     * a server that was reached, so it fails the request ({@link RequestRefused}) without failing
     * the url.
     */
    private byte[] post(ServerUrl url, byte[] body) throws IOException {
        // With a server name of its own, the url is asked for by that name (the name that TLS
        // presents and checks), which leads to the url's host.
        String name = sniOf(url);
        StringBuilder address = new StringBuilder(url.scheme != null ? url.scheme : "https").append("://")
                .append(name != null ? name : url.host);
        if (url.port != null) {
            address.append(':').append(url.port);
        }
        Request.Builder request = new Request.Builder().url(address.append('/').toString()).post(RequestBody.create(body, WIRE));
        if (url.hostHeader != null) {
            request.header("Host", url.hostHeader);
        }
        Response response = clientFor(url).newCall(request.build()).execute();
        try (response) {
            ResponseBody answer = response.body();
            byte[] bytes = answer != null ? answer.bytes() : new byte[0];
            if (!response.isSuccessful()) {
                throw new RequestRefused(response.code(), new String(bytes, java.nio.charset.StandardCharsets.UTF_8));
            }
            return bytes;
        }
    }

    /**
     * The client for a url: the shared one, or one that reaches the url's host under the url's
     * server name and, for an https url with pinned public-key hashes, accepts only a certificate
     * chain holding one of those keys.
     */
    private OkHttpClient clientFor(ServerUrl url) {
        String name = sniOf(url);
        boolean pinned = url.certPins != null && url.certPins.hashes != null && url.certPins.hashes.length > 0
                && "https".equalsIgnoreCase(url.scheme);
        if (name == null && !pinned) {
            return client;
        }
        OkHttpClient.Builder builder = client.newBuilder();
        if (name != null) {
            String host = url.host;
            builder.dns(hostname -> hostname.equalsIgnoreCase(name)
                    ? Dns.SYSTEM.lookup(host) : Dns.SYSTEM.lookup(hostname));
        }
        if (pinned) {
            CertificatePinner.Builder pins = new CertificatePinner.Builder();
            for (byte[] hash : url.certPins.hashes) {
                pins.add(name != null ? name : url.host, "sha256/" + Base64.getEncoder().encodeToString(hash));
            }
            builder.certificatePinner(pins.build());
        }
        return builder.build();
    }

    /** The url's own server name when it differs from its host; null otherwise. */
    private static String sniOf(ServerUrl url) {
        return url.sni != null && !url.sni.isEmpty() && !url.sni.equalsIgnoreCase(url.host) ? url.sni : null;
    }

    /** The server was reached but refused the request; the text is the server's reason. */
    public static final class RequestRefused extends RuntimeException {
        public final int code;
        /** The server's reason, as its answer's body says it. */
        public final String reason;

        public RequestRefused(int code, String reason) {
            super("The server refused the request (" + code + "): " + reason);
            this.code = code;
            this.reason = reason;
        }
    }
}
